/*
 * Abstract class with no declared members; it cannot be instantiated directly.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class EmptyTypeOtter {}
