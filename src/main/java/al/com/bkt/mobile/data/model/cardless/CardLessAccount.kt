/*
 * Holds one account record: text fields for identity and opening date, numeric balance amounts,
 * and three icon URLs; only overdraftLimit may be null, and every field stays mutable.
 */
package al.com.bkt.mobile.data.model.cardless

/**
 * Data-class equality and hashCode compare all seventeen properties.
 */
data class CardLessAccount(
    var customerNumber: String,
    var type: String,
    var number: String,
    var branch: String,
    var description: String,
    var currency: String,
    var balance: Double,
    var availableBalance: Double,
    var overdraftLimit: Double?,
    var blockedAmount: Double,
    var openedDate: String,
    var iban: String,
    var cardPrimaryAccount: Boolean,
    var accountClass: String,
    var smallIconUrl: String,
    var mediumIconUrl: String,
    var bigIconUrl: String
)
