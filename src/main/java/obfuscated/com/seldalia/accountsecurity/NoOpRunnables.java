/*
 * Provides one static method with an empty body, so calling it does nothing.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class NoOpRunnables {
   public static void invoke() {
   }
}
