/*
 * Sealed base whose viewType tags a deposit entry, with codes for deposit, action, error, loading
 * and title entries.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewDeposit(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_DEPOSIT = 6001
        const val VIEW_TYPE_DEPOSIT_ACTION = 6002
        const val VIEW_TYPE_DEPOSIT_ERROR = 9996
        const val VIEW_TYPE_DEPOSIT_LOADING = 10004
        const val VIEW_TYPE_DEPOSIT_TITLE = 20004
    }
}
