/*
 * Kinds of confirmation a ConfirmationResult can carry, with NONE among them.
 */
package al.com.bkt.mobile.framework

enum class ConfirmationType {
    DATE,
    GENERIC,
    NONE
}
