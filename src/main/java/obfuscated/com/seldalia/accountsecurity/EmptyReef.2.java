package obfuscated.com.seldalia.accountsecurity;

/**
 * Abstract class with no members; it cannot be instantiated.
 */
public abstract class EmptyReef {}
