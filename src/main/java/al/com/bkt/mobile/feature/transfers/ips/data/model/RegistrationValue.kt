/*
 * Sealed Parcelable base; the mail, national-ID and phone subclasses supply its registrationValue
 * string.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RegistrationValue(
    val registrationValue: String
): Parcelable
