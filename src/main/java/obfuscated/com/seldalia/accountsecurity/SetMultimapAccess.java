/*
 * Static pass-throughs to a Guava SetMultimap that return, unchanged, the Collection from its
 * entries_2, get_2, replaceValues_2 and removeAll_2 methods.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class SetMultimapAccess {

    public static Collection getEntries(SetMultimap setMultimap) {
        return setMultimap.entries_2();
    }

    public static Collection getValues(SetMultimap setMultimap, Object key) {
        return setMultimap.get_2(key);
    }

    /**
     * The key and iterable go straight to replaceValues_2, with no checks made here.
     */
    public static Collection replaceValues(SetMultimap setMultimap, Object key, Iterable iterable) {
        return setMultimap.replaceValues_2(key, iterable);
    }

    public static Collection removeValues(SetMultimap setMultimap, Object key) {
        return setMultimap.removeAll_2(key);
    }
}
