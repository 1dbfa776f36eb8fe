/*
 * Overview investment entry with fixed code 10005 carrying a loading flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class InvestmentLoadingView(val isLoading: Boolean) :
    OverviewInvestment(10005)
