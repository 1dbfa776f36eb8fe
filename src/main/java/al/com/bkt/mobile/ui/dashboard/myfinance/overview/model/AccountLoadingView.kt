/*
 * Carries a loading flag as an OverviewAccount entry that passes the constant 10001 upward.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class AccountLoadingView(
    val isLoading:Boolean,
) : OverviewAccount(10001)
