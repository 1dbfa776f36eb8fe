/*
 * Parcelable phone number split into nullable country code and local number.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(
    val phoneCountryCode: String?,
    val phoneNumber: String?
) : Parcelable {
    /**
     * Joins both parts with no separator, so ("+1", "555") gives "+1555".
     */
    override fun toString(): String = "$phoneCountryCode$phoneNumber"
}
