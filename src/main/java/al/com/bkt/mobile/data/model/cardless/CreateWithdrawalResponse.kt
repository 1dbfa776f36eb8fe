/*
 * Immutable data class wrapping a single non-null otp string.
 */
package al.com.bkt.mobile.data.model.cardless

data class CreateWithdrawalResponse(
    val otp: String,
)
