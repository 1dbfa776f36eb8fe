package obfuscated.com.seldalia.accountsecurity;

/**
 * Holds a single static hook that performs no work when called.
 */
public abstract class NoOpActionsB {
    public static void run() {
        // Intentionally does nothing.
    }
}
