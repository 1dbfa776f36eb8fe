/*
 * Holds one customer's e-money balances, currency, name and label-value detail pairs as an
 * OverviewEMoney entry; @Parcelize generates the Parcelable code.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EMoneyItem(
    val customerNo: String,
    val allAvailableAmount: Double,
    val eurAvailableAmount: Double,
    val amountCurrency: String,
    val firstName: String,
    val lastName: String,
    var details: List<Pair<String, String>>,
    val totalAvailableBalance: Double
) : OverviewEMoney(12001), Parcelable
