/*
 * Describes one account by number, branch, customer, currency, description, IBAN, balance and
 * three icon URLs of different sizes.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

/**
 * Every field is nullable, so a partial record can still be built; availableBalance is the only
 * numeric field.
 */
data class CreditCardAccountDto(
        val number: String?,
        val branch: String?,
        val customerNumber: String?,
        val currency: String?,
        val description: String?,
        val iban: String?,
        val availableBalance: Double?,
        val smallIconUrl: String?,
        val mediumIconUrl: String?,
        val bigIconUrl: String?
)
