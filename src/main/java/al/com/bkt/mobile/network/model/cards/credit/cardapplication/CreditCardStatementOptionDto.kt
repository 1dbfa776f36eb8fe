/*
 * Holds one statement option: its code, display texts and payment date string.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardStatementOptionDto(
    val code: String?,
    val title: String?,
    val subtitle: String?,
    val paymentDate: String?
)
