package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

// 10006: list view type of the balance loading row
data class BalanceLoadingView(val isLoading: Boolean) :
    OverviewBalance(10006)
