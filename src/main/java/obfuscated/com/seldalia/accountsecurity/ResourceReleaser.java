/*
 * One static no-argument method whose empty body frees nothing and returns at once.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class ResourceReleaser {
   public static void releaseResources() {
   }
}
