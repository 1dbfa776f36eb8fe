package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

// 5002: list view type of the card action row
data class CardActionItem(val actionText: String) : OverviewCreditCard(5002)
