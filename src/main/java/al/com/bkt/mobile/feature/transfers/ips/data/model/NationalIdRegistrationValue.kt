/*
 * Parcelable national-ID registration value; nationalId is passed unchanged as registrationValue.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NationalIdRegistrationValue(
    val nationalId: String
) : RegistrationValue(nationalId), Parcelable
