/*
 * Pairs a source transaction number with its list of SplitTransactionCategory entries.
 */
package al.com.bkt.mobile.data.model.budget.splittransaction

data class BudgetSplitTransactionResponse(
    val sourceTransactionNumber: String,
    val splitCategory: List<SplitTransactionCategory>,
)
