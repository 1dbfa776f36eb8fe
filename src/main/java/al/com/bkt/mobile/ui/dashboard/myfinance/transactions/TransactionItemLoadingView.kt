/*
 * Marks a loading-state entry: view type 10007, empty id, loading flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

data class TransactionItemLoadingView(
    val isLoading: Boolean
) : MyFinanceTransaction(
    viewType = 10007,
    id = "",
)
