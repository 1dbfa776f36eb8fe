/*
 * Returns the four views of a SortedMapDifference as plain Map results through its suffixed
 * accessors: entries in common, entries only on the left, entries only on the right, and entries
 * that differ.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public abstract class SortedMapDifferenceUtils {
    public static Map getEntriesInCommon(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesInCommon_2();
    }

    public static Map getEntriesOnlyOnLeft(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnLeft_2();
    }

    public static Map getEntriesOnlyOnRight(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnRight_2();
    }

    public static Map getEntriesDiffering(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesDiffering_2();
    }
}
