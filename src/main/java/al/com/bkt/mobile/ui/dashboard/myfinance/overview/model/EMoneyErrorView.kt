/*
 * Wraps an ErrorViewState as an OverviewEMoney entry, passing the constant 99912 to the parent.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class EMoneyErrorView(
    val errorViewState: ErrorViewState
) : OverviewEMoney(99912)
