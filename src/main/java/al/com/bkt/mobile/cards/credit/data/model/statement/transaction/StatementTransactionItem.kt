/*
 * Holds one statement transaction as plain values, with two amounts, two currency codes, three
 * installment counts and two installment flags that nothing here checks against each other.
 */
package al.com.bkt.mobile.cards.credit.data.model.statement.transaction

data class StatementTransactionItem(
    val id: String,
    val date: String,
    val description: String,
    val amount: Double,
    val originalAmount: Double,
    val currency: String,
    val localCurrency: String,
    val debitCreditFlag: String,
    val installmentCount: Int,
    val remainingInstallmentCount: Int,
    val totalInstallmentCount: Int,
    val isInstallment: Boolean,
    val isLastInstallment: Boolean
)
