/*
 * Reads, removes and replaces the values stored under a key in a SortedSetMultimap. Each operation
 * comes twice, once typed as Set and once as Collection, and both versions call the same method,
 * so their results match.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.collect.SortedSetMultimap;

import java.util.Collection;
import java.util.Set;

public abstract class SortedSetMultimapUtils {
    public static Set getSortedValues(SortedSetMultimap sortedSetMultimap, Object obj) {
        return sortedSetMultimap.get_3(obj);
    }

    public static Set removeAllSortedValues(SortedSetMultimap sortedSetMultimap, Object obj) {
        return sortedSetMultimap.removeAll_3(obj);
    }

    public static Set replaceAllSortedValues(SortedSetMultimap sortedSetMultimap, Object obj, Iterable iterable) {
        // The iterable supplies the key's new values.
        return sortedSetMultimap.replaceValues_3(obj, iterable);
    }

    /**
     * Gives the same result as getSortedValues, only with a wider return type.
     */
    public static Collection getValues(SortedSetMultimap sortedSetMultimap, Object obj) {
        return sortedSetMultimap.get_3(obj);
    }

    public static Collection removeAllValues(SortedSetMultimap sortedSetMultimap, Object obj) {
        return sortedSetMultimap.removeAll_3(obj);
    }

    public static Collection replaceAllValues(SortedSetMultimap sortedSetMultimap, Object obj, Iterable iterable) {
        return sortedSetMultimap.replaceValues_3(obj, iterable);
    }
}
