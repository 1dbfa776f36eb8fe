/*
 * Static pass-throughs to Guava ListMultimap for reading, clearing and replacing the values stored
 * under one key.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class ListMultimapHelpers {
   /**
    * Guava returns a live view here, so for an absent key the result is empty, not null.
    */
   public static Collection getValues(ListMultimap multimap, Object key) {
      return multimap.get(key);
   }

   /**
    * Gives back the values that were removed; an absent key yields an empty list.
    */
   public static Collection removeAllValues(ListMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   /**
    * Returns the values held before the replacement, empty if the key was new.
    */
   public static Collection replaceValues(ListMultimap multimap, Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
