/*
 * Overview loan entry that carries an error view state and passes 9997 to OverviewLoan.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class LoanErrorView(
    val errorViewState: ErrorViewState
) : OverviewLoan(9997)
