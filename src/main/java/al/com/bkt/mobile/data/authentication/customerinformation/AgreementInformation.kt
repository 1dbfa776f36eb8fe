/*
 * Wraps the single non-null ipsAgreement flag so a retail profile can parcel it.
 */
package al.com.bkt.mobile.data.authentication.customerinformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementInformation(
    val ipsAgreement: Boolean
) : Parcelable
