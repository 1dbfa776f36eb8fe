package obfuscated.com.seldalia.accountsecurity;

/**
 * Holds a single static hook that performs no work when called.
 */
public abstract class NoOpActionsA {
    public static void run() {
        // Intentionally does nothing.
    }
}
