/*
 * Holds one credit card's limits, debts, payment amounts, status codes, holder name and image
 * paths as an immutable value with no behaviour.
 */
package al.com.bkt.mobile.network.model.cards.credit

/**
 * Every property is nullable, so readers must handle absent values; dates stay unparsed strings
 * and amounts are Double with currency held separately.
 */
data class CreditCardDto(
    val type: String?,
    val number: String?,
    val limit: Double?,
    val limitCurrency: String?,
    val availableLimit: Double?,
    val cashWithdrawalLimit: Double?,
    val availableCashWithdrawalLimit: Double?,
    val lastPaymentDate: String?,
    val totalDebtAmount: Double?,
    val minimumPaymentAmount: Double?,
    val remainingDebtAmount: Double?,
    val remainingMinimumPaymentAmount: Double?,
    val bonusPoints: Double?,
    val mainSupplementaryType: String?,
    val cardHolderName: String?,
    val statusCode: String?,
    val statusCodeExplanation: String?,
    val reasonCode: String?,
    val statementCurrency: String?,
    val creditCardDefaultIconPath: String?,
    val cardSmallImagePath: String?,
    val cardBigImagePath: String?,
    val cardExpiryDate: String?,
    val description: String?
)
