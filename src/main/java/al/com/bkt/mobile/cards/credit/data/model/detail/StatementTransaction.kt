/*
 * Holds one statement transaction, where amount goes with localCurrency and originalAmount with
 * currency, plus bonus, category and installment data.
 */
package al.com.bkt.mobile.cards.credit.data.model.detail

/**
 * installmentCount and remainingInstallmentCount feed the derived total and flags in
 * mapToStatementTransactionItem.
 */
data class StatementTransaction(
    val date: String,
    val description: String,
    val referenceNumber: String,
    val amount: Double,
    val originalAmount: Double,
    val currency: String,
    val localCurrency: String,
    val debitCreditFlag: String,
    val bonusPoints: Double,
    val bonusAmount: Double,
    val transactionType: String,
    val transactionCategory: String,
    val transactionTypeIconPath: String,
    val transactionCategoryIconPath: String,
    val installmentCount: Int,
    val remainingInstallmentCount: Int
)
