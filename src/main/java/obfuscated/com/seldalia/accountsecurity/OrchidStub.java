/*
 * Abstract class with an empty body, carrying no fields or methods.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class OrchidStub {
}
