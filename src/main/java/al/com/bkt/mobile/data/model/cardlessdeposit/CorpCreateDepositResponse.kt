/*
 * Carries a single non-null otp string as one immutable response value.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class CorpCreateDepositResponse(
    val otp: String
)
