package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

// 10004: list view type of the deposit loading row
data class DepositLoadingView(val isLoading: Boolean) :
    OverviewDeposit(10004)
