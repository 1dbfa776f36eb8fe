/*
 * Carries a single loading flag as an OverviewEMoney entry built with the constant 100012.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class EMoneyLoadingView(
    val isLoading: Boolean
) : OverviewEMoney(100012)
