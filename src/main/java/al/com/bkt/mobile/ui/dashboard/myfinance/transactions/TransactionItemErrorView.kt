/*
 * Wraps an ErrorViewState as an entry with view type 9992 and an empty id.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class TransactionItemErrorView(
    val errorViewState: ErrorViewState,
) : MyFinanceTransaction(
    viewType = 9992,
    id = "",
)
