/*
 * Maps two motion scene keyword strings to their TypedValues ids, and those ids to the mask that
 * marks the value as boolean or int. Both methods return -1 for anything they do not recognise.
 * For example, "defaultDuration" gives TYPE_DEFAULT_DURATION, which idToKeyType turns into
 * INT_MASK.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public abstract class TransitionKeys {
    // Converts a keyword string to a key constant
    public static int keywordToId(String str) {
        int stringCase = -1;
        // Matching is exact and case-sensitive, and switching on a null string throws
        // NullPointerException.
        switch (str) {
            case "defaultDuration":
                stringCase = TypedValues.MotionScene.TYPE_DEFAULT_DURATION;
                break;
            case "layoutDuringTransition":
                stringCase = TypedValues.MotionScene.TYPE_LAYOUT_DURING_TRANSITION;
                break;
        }

        return stringCase;
    }

    // Converts an id to a key type
    public static int idToKeyType(int id) {
        int stringCase = -1;
        // Only the two ids that keywordToId produces are handled, so the -1 from an unknown
        // keyword maps to -1 again.
        switch (id) {
            case TypedValues.MotionScene.TYPE_LAYOUT_DURING_TRANSITION:
                stringCase = TypedValues.BOOLEAN_MASK;
                break;
            case TypedValues.MotionScene.TYPE_DEFAULT_DURATION:
                stringCase = TypedValues.INT_MASK;
                break;
        }

        return stringCase;
    }
}
