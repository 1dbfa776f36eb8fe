package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

// 20002: list view type of the credit card title row
data class CreditCardTitleView(val title: String?, val isVisible: Boolean? = null) :
    OverviewCreditCard(20002)
