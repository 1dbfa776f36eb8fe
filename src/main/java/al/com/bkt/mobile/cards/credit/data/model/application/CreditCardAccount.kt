/*
 * Holds one account's identifiers, IBAN, currency, available balance and three sizes of icon URL
 * as an immutable value.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

data class CreditCardAccount(
    val number: String,
    val branch: String,
    val customerNumber: String,
    val currency: String,
    val description: String,
    val iban: String,
    val availableBalance: Double,
    val smallIconUrl: String,
    val mediumIconUrl: String,
    val bigIconUrl: String
)
