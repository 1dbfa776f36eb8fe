/*
 * Sealed base whose viewType tags an e-money entry, with codes for normal, error, loading and
 * title entries.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewEMoney(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_EMONEY = 12001
        const val VIEW_TYPE_EMONEY_ERROR = 99912
        const val VIEW_TYPE_EMONEY_LOADING = 100012
        const val VIEW_TYPE_EMONEY_TITLE = 200012
    }
}
