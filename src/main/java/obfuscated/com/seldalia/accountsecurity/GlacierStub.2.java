package obfuscated.com.seldalia.accountsecurity;

/**
 * Has no fields or methods; being abstract, it cannot be instantiated.
 */
public abstract class GlacierStub {
}
