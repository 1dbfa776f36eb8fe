/*
 * Carries a non-null card number and the new automatic payment limit, both as strings.
 */
package al.com.bkt.mobile.network.model.cards.credit.limit

data class CreditCardModifyAutomaticPaymentRequest(
    val creditCardNumber: String,
    val newAutomaticPaymentLimit: String
)
