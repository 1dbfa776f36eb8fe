/*
 * Pairs an optional message with the ConfirmationType that classifies it.
 */
package al.com.bkt.mobile.framework

data class ConfirmationResult(
    val message: String?,
    val type: ConfirmationType
)
