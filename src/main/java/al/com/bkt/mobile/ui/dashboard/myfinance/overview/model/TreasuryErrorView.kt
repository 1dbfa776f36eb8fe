/*
 * Row that wraps an error state and passes view type 9999 to OverviewTreasury.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class TreasuryErrorView (
    val errorViewState: ErrorViewState
) : OverviewTreasury(viewType = 9999)
