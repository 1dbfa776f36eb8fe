/*
 * Describes a source transaction by number, amount, currency, category and code, plus a list of
 * SplitTransactionCategory parts; nothing here checks that the parts add up to
 * sourceTransactionAmount.
 */
package al.com.bkt.mobile.data.model.budget.splittransaction

data class BudgetSplitTransactionRequest(
    val sourceTransactionNumber: String,
    val sourceTransactionAmount: Double,
    val sourceTransactionCurrency: String,
    val sourceTransactionCategory: String,
    val sourceTransactionCategoryCode: String,
    val splitTransactionsCategory: List<SplitTransactionCategory>
)
