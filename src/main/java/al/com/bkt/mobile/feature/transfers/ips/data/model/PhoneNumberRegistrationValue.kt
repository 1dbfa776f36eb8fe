/*
 * Parcelable phone registration value; registrationValue is countryCode immediately followed by
 * phoneNumber.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberRegistrationValue(
    val countryCode: String,
    val phoneNumber: String
) : RegistrationValue(countryCode + phoneNumber), Parcelable
