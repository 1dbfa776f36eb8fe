/*
 * Wraps an ErrorViewState and passes the constant 9993 to OverviewBalance rather than
 * OverviewAccount.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class BalanceErrorView(
    val errorViewState: ErrorViewState
) : OverviewBalance(9993)
