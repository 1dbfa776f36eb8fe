package al.com.bkt.mobile.cards.common.data

import kotlinx.parcelize.Parcelize

/**
 * A credit card of the customer with its limits, debt and statement state (GET
 * services/cards/credit); amounts are in limitCurrency.
 */
@Parcelize
data class CreditCard(
    val type: String,
    val number: String,
    val limit: Double,
    val limitCurrency: String,
    val availableLimit: Double,
    val cashWithdrawalLimit: Double,
    val availableCashWithdrawalLimit: Double,
    val lastPaymentDate: String,
    val totalDebtAmount: Double,
    val minimumPaymentAmount: Double,
    val remainingDebtAmount: Double,
    val remainingMinimumPaymentAmount: Double,
    val bonusPoints: Double,
    val mainSupplementaryType: String,
    val cardHolderName: String,
    val statusCode: String,
    val statusCodeExplanation: String,
    val reasonCode: String,
    val statementCurrency: String,
    val creditCardDefaultIconPath: String,
    val cardSmallImagePath: String,
    val cardBigImagePath: String,
    val cardExpiryDate: String,
    val description: String
) : Card(number, cardHolderName, cardExpiryDate, cardSmallImagePath, description)
