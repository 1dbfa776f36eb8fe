/*
 * Holds an investment account summary: a base currency and nullable figures for balance, equity,
 * exposure and margin.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcelable code from these fields.
 */
@Parcelize
data class InvestmentInfo(
    val baseCurrency: String?,
    val balance: Double?,
    val securities: Double?,
    val totalEquity: Double?,
    val netExposure: Double?,
    val costToClosePositions: Double?,
    val marginReserved: Double?,
    val marginAvailable: Double?,
    val marginUtilisation: Double?,
    val transactionsNotBooked: Double?
) : Parcelable
