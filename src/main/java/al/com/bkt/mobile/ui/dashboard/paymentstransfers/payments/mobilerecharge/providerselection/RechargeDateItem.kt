/*
 * Holds one recharge entry, with amount and date kept both as display strings and as numeric
 * values, passable between Android components as a Parcelable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties; offer fields default to
 * false or null, so callers can leave them out.
 */
@Parcelize
data class RechargeDateItem(
    val rechargeType: String,
    val rechargeAmount: String,
    val rechargeDate: String,
    val isOfferAvailable: Boolean = false,
    val offerAmount: Double? = null,
    val offerCurrency: String? = null,
    val offerAmountValue: String? = null,
    val rechargeAmountDouble: Double,
    val rechargeDateLong: Long,
): Parcelable
