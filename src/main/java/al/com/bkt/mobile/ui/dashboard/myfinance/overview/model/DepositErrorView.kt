package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

// 9996: list view type of the deposit error row
data class DepositErrorView(val errorViewState: ErrorViewState) :
    OverviewDeposit(9996)
