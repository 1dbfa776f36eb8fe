/*
 * Immutable value pairing a payment limit's code with its name and description.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

data class CreditCardPaymentLimit(
    val name: String,
    val code: String,
    val description: String
)
