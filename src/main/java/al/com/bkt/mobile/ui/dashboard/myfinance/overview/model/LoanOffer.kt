/*
 * Pairs an Int icon with styled offer text and optional extra text, tagged 7002.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.text.SpannableString

data class LoanOffer(
    val icon: Int,
    val offer: SpannableString,
    val extraText: String? = null
) : OverviewLoan(
    7002
)
