/*
 * Returns a sorted multiset's element set, typed either as SortedSet or as Set. Both helpers call
 * the same accessor, so they return the same object.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public abstract class SortedMultisetUtils {
    public static SortedSet getSortedElementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet_2();
    }

    public static Set getElementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet_2();
    }
}
