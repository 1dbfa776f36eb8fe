/*
 * doNothing has an empty body and returns at once with no effect.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class NoOpHelper {
  public static void doNothing() {
    // no op
  }
}
