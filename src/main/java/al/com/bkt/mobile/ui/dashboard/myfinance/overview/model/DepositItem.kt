package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.graphics.drawable.Drawable

// 6001: list view type of a deposit row
data class DepositItem(
    val name: String?,
    val icon: Drawable,
    val amount: Double?,
    val currency: String?,
    val interestTitle: String,
    val interestAmount: Double,
    val referenceNumber: String
) : OverviewDeposit(6001)
