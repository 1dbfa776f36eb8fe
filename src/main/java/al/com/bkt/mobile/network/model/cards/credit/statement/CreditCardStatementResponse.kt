/*
 * Carries one card's statement summary: due and statement dates as strings, and nullable amounts,
 * each total paired with its own currency field.
 */
package al.com.bkt.mobile.network.model.cards.credit.statement

/**
 * The twelve leading fields have no defaults and must be passed, even as null; the ten from
 * startingBalance onward default to null, so callers may omit them.
 */
data class CreditCardStatementResponse(
    var cardNumber: String?,
    var lastDueDate: String?,
    var lastStatementDate: String?,
    var minimumAmount: Double?,
    var minimumAmountCurrency: String?,
    var nextDueDate: String?,
    var nextStatementDate: String?,
    var totalAmount: Double?,
    var totalAmountCurrency: String?,
    var totalUnstatedInstallments: Double?,
    var totalUnstatedPayments: Double?,
    var unstatedCurrency: String?,
    var startingBalance: Double? = null,
    var payments: Double? = null,
    var purchases: Double? = null,
    var cashAdvance: Double? = null,
    var installments: Double? = null,
    var interestsAndFees: Double? = null,
    var earnedBonus: Double? = null,
    var spentBonus: Double? = null,
    var remainingLimit: Double? = null,
    var remainingLimitCurrency: String? = null
)
