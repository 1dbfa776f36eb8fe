/*
 * Wraps an ErrorViewState as an OverviewAccount entry that passes the constant 9994 upward.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class AccountErrorView(
    val errorViewState: ErrorViewState,
) : OverviewAccount(9994)
