package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

// 20004: list view type of the deposit title row
data class DepositTitleView(val title: String, val isVisible: Boolean? = null) :
    OverviewDeposit(20004)
