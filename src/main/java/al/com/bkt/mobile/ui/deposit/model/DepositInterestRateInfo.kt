/*
 * Carries a list of interest rates, a list of formatted amount strings, and the index of the rate
 * to highlight.
 */
package al.com.bkt.mobile.ui.deposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositInterestRateInfo(
    val interestRatesValues: List<Double>,
    val amountsList: List<String>,
    val highlightedInterestRatePosition: Int
) : Parcelable
