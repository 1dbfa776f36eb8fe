/*
 * Holds one password rule's display text and whether current input satisfies it.
 */
package al.com.bkt.mobile.framework.password

data class PasswordRequirement(val text: String, val isValid: Boolean)
