package obfuscated.com.seldalia.accountsecurity;

/**
 * API-level marker called before a keystore key spec is built; the caller already checked the
 * API level, so nothing is left to do here.
 */
public abstract class KeyStoreHelper {
    /**
     * Does nothing, so callers get no side effects and no exceptions.
     */
    public static void prepare() {
    }
}
