/*
 * Carries a non-null card number string and the new online limit as a non-null Int.
 */
package al.com.bkt.mobile.network.model.cards.credit.limit

data class CreditCardModifyOnlineLimitRequest(
    val creditCardNumber: String,
    val newOnlineLimit: Int
)
