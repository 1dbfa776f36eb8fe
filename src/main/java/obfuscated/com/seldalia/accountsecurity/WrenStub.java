/*
 * Declares an empty abstract class that has no members and cannot be instantiated.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class WrenStub {
}
