package obfuscated.com.seldalia.accountsecurity;

/**
 * API-level marker called before a {@link android.os.LocaleList} is built through
 * {@link LocaleLists}; the caller already checked the API level, so nothing is left to do here.
 */
public abstract class LocaleListSetup {
    /**
     * Does nothing, so callers get no side effects and no exceptions.
     */
    public static void prepare() {
    }
}
