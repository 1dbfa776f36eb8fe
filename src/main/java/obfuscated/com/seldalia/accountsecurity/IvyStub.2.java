package obfuscated.com.seldalia.accountsecurity;

/**
 * Declares no members; only a subclass could ever produce an instance.
 */
public abstract class IvyStub {
}
