/*
 * A Parcelable result carrying a receiver's full and split names, IBAN and reference code, so it
 * can be passed in a Bundle.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EasyAddressResult(
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val iban: String,
    val refCode: String,
) : Parcelable
