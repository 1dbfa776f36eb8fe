/*
 * Parcelable wrapper that carries a whole list of traffic fines as one parcel, defaulting to an
 * empty list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnpaidTrafficFines(
    val fines : List<TrafficFineItem> = emptyList()
) : Parcelable
