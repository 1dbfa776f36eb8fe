/*
 * Carries balance, unbooked-transaction and equity figures with open-position and closable flags.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class InvestmentClosableResponse (
    val baseCurrency : String,
    val cashBalance : Float,
    val transactionsNotBooked : Float,
    val totalEquity : Float,
    val positionsOpened : Boolean,
    val closable : Boolean):Parcelable
