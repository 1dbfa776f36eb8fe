/*
 * Holds one credit card statement transaction as plain nullable values (amounts, currency codes,
 * bonus figures, category icons and installment counts) with no logic of its own.
 */
package al.com.bkt.mobile.network.model.cards.credit.statement

/**
 * Every property is nullable and has no default, so each constructor call passes all eighteen
 * values, using null where one is absent.
 */
data class StatementTransactionDto(
    val date: String?,
    val description: String?,
    val referenceNumber: String?,
    val amount: Double?,
    val originalAmount: Double?,
    val currency: String?,
    val localCurrency: String?,
    val transactionCurrency: String?,
    val originalTransactionCurrency: String?,
    val debitCreditFlag: String?,
    val bonusPoints: Double?,
    val bonusAmount: Double?,
    val transactionType: String?,
    val transactionCategory: String?,
    val transactionTypeIconPath: String?,
    val transactionCategoryIconPath: String?,
    val installNo: Int?,
    val remainingInstallCount: Int?
)
