/*
 * Carries card payment details; only currency may be null, and amount is a Double.
 */
package al.com.bkt.mobile.network.model.cards.credit.payment

data class CreateCardPaymentRequest(
    val creditCardNumber: String,

    val accountNumber: String,

    val accountBranch: String,

    val amount: Double,

    val currency: String?,
)
