/*
 * Carries one payment limit option as a name, code and description.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardPaymentLimitDto(
    val name: String?,
    val code: String?,
    val description: String?
)
