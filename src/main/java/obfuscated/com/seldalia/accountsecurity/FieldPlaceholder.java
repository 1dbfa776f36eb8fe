/*
 * An abstract type with an empty body and no behavior of any kind.
 */
package obfuscated.com.seldalia.accountsecurity;

public abstract class FieldPlaceholder {
}
