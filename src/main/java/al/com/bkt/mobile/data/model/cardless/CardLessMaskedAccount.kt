/*
 * Holds one account's details as immutable values; amounts, dates and icon URLs are plain strings,
 * and only overdraftLimit may be null.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardLessMaskedAccount(
    val customerNumber: String,
    val type: String,
    val number: String,
    val hashedNumber: String,
    val branch: String,
    val description: String,
    val currency: String,
    val balance: String,
    val availableBalance: String,
    val overdraftLimit: String?,
    val blockedAmount: String,
    val openedDate: String,
    val iban: String,
    val cardPrimaryAccount: Boolean,
    val accountClass: String,
    val smallIconUrl: String,
    val mediumIconUrl: String,
    val bigIconUrl: String
)
