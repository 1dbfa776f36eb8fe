package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount

// 3001: list view type of a balance row
data class BalanceItem(
    val name: String,
    val amount: Amount,
    val isHighlighted: Boolean,
    var isAnimationActive: Boolean = true
) : OverviewBalance(3001)
