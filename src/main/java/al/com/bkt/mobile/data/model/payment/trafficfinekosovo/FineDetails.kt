package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Kosovo traffic fine looked up by its number (GET services/traffic-fines-ks/details): the
 * institution that issued it, the offender, where and when, and the amount due.
 */
@Parcelize
data class FineDetails(
    val institution: String?,
    val institutionName: String?,
    val fineNumber: String?,
    val name: String?,
    val surname: String?,
    val municipality: String?,
    val incidentDate: String?,
    val amount: Double?,
    val currency: String?
) : Parcelable
