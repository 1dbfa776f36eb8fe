/*
 * Parcelable email registration value; mail is also passed up as registrationValue.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailRegistrationValue(
    val mail: String
) : RegistrationValue(mail), Parcelable
