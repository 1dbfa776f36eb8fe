/*
 * Sealed base whose viewType tags an investment entry, with codes for investment, enable, error,
 * loading and title entries.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewInvestment(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_INVESTMENT = 8001
        const val VIEW_TYPE_INVESTMENT_ENABLE = 8002
        const val VIEW_TYPE_INVESTMENT_ERROR = 9998
        const val VIEW_TYPE_INVESTMENT_LOADING = 10005
        const val VIEW_TYPE_INVESTMENT_TITLE = 20005
    }
}
