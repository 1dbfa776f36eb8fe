/*
 * Parcelable search input holding an email, SSN or phone number, with type selecting which one is
 * meant.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpsSearchValue(
    val type: InstantPaymentAccountType?,
    val email: String?,
    val ssn: String?,
    val phoneNumber: PhoneNumber?
) : Parcelable {
    /**
     * Only the field matching type is rendered; a null type falls through to an empty string.
     */
    override fun toString(): String = when (type) {
        InstantPaymentAccountType.PHONE -> phoneNumber.toString()
        InstantPaymentAccountType.SSN -> ssn.orEmpty()
        InstantPaymentAccountType.MAIL -> email.orEmpty()
        else -> ""
    }
}
