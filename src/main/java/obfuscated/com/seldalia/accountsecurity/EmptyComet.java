/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class EmptyComet {
}
