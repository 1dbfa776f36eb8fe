package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

// 6002: list view type of the deposit action row
data class DepositActionItem(val actionText: String) : OverviewDeposit(6002)
