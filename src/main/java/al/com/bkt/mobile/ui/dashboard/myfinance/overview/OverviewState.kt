package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewInvestment

/**
 * The state that the pensions' and the investments' loaders publish through the view model's
 * mediator: the pensions' rows, the investments' row and the last error.
 */
data class OverviewState(
    val overviewItems: List<Any>? = null,
    val investmentItem: OverviewInvestment? = null,
    val viewState: ErrorViewState? = null
)
