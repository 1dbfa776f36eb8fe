/*
 * Pairs an icon Int with a styled offer text and an optional extra string as an OverviewInvestment
 * entry.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.text.SpannableString

data class InvestmentEnableItem(
    val icon: Int,
    val offer: SpannableString,
    val extraText: String? = null
) : OverviewInvestment(8002)
