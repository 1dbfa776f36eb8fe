/*
 * Provides a static run method whose body does nothing.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class NoOp {
    public static void run() {
    }
}
