/*
 * Holds one investment row's display data, an overview investment entry built with fixed code
 * 8001, filled by mapToInvestmentItem.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import android.graphics.drawable.Drawable

data class InvestmentItem(
    val name: String,
    val icon: Drawable,
    val amount: Amount,
    val stateTitle: String,
    val statePercent: Float
) : OverviewInvestment(8001)
