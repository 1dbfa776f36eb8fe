/*
 * Sealed base whose viewType tags a loan entry, with codes for loan, offer, action, error, loading
 * and title entries.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewLoan(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_LOAN = 7001
        const val VIEW_TYPE_LOAN_OFFER = 7002
        const val VIEW_TYPE_LOAN_ACTION = 7003
        const val VIEW_TYPE_LOAN_ERROR = 9997
        const val VIEW_TYPE_LOAN_LOADING = 10003
        const val VIEW_TYPE_LOAN_TITLE = 20003
    }
}
