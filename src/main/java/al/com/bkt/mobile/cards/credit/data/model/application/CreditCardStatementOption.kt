/*
 * Immutable statement option: a code, title, subtitle and payment date, all stored as strings.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

data class CreditCardStatementOption(
    val code: String,
    val title: String,
    val subtitle: String,
    val paymentDate: String
)
