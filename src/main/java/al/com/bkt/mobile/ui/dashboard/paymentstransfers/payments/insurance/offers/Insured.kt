/*
 * Parcelable value pairing an insured person's full name with string pairs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Insured(
    val fullName: String,
    val informationList: List<Pair<String, String>>
) : Parcelable
