/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class AbstractMarker09 {
}
