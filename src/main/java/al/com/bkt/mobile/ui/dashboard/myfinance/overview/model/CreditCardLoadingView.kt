package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

// 10002: list view type of the credit card loading row
data class CreditCardLoadingView(val isLoading: Boolean) :
    OverviewCreditCard(10002)
