package obfuscated.com.seldalia.accountsecurity;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public abstract class TransitionKeys {
    // Converts a keyword string to a key constant
    public static int keywordToId(String str) {
        int stringCase = -1;
        switch (str) {
            case "defaultDuration":
                stringCase = 600;
                break;
            case "layoutDuringTransition":
                stringCase = 601;
                break;
        }

        return stringCase;
    }

    // Converts an id to a key type
    public static int idToKeyType(int id) {
        int stringCase = -1;
        switch (id) {
            case 601:
                stringCase = 1;
                break;
            case 600:
                stringCase = 2;
                break;
        }

        return stringCase;
    }
}
