/*
 * Static method with an empty body, so calling it has no effect.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class NoOpHook {
    public static void invoke() {}
}
