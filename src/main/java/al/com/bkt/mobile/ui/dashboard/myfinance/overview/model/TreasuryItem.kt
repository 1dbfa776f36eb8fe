/*
 * Display row for one treasury contract, with the same fields as TreasuryDetail plus an optional
 * drawable, passed to OverviewTreasury as view type 9001.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.graphics.drawable.Drawable

data class TreasuryItem(
    val contract: String?,
    val product: String?,
    val branch: String?,
    val amount: Double?,
    val currency: String?,
    val startDate: String?,
    val endDate: String?,
    val interestRate: Double?,
    val period: Double?,
    val status: String?,
    val type: String?,
    val drawable: Drawable?
) : OverviewTreasury(viewType = 9001)
