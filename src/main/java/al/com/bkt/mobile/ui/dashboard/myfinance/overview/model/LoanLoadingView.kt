/*
 * Flags whether the loan list is loading, passing code 10003 to OverviewLoan.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class LoanLoadingView(
    val isLoading: Boolean
) : OverviewLoan(10003)
