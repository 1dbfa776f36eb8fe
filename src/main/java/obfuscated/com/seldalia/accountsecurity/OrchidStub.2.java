package obfuscated.com.seldalia.accountsecurity;

/**
 * Empty abstract class: it carries no state and defines no behaviour.
 */
public abstract class OrchidStub {
}
