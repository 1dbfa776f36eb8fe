package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

// 9995: list view type of the credit card error row
data class CreditCardErrorView(val errorViewState: ErrorViewState) :
    OverviewCreditCard(9995)
