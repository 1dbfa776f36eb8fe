/*
 * Sealed base whose viewType tags a balance entry, with codes for normal, error and loading
 * entries.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewBalance(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_BALANCE = 3001
        const val VIEW_TYPE_BALANCE_ERROR = 9993
        const val VIEW_TYPE_BALANCE_LOADING = 10006
    }
}
