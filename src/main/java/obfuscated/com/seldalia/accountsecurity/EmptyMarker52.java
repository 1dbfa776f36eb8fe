/*
 * Declares an abstract class with no members, so it holds no state or behaviour.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class EmptyMarker52 {
}
