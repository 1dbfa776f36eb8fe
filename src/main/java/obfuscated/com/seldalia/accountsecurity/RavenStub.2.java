package obfuscated.com.seldalia.accountsecurity;

/**
 * Abstract and memberless, so it can never be instantiated or hold state.
 */
public abstract class RavenStub {
}
