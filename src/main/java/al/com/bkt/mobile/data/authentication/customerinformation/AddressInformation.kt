/*
 * Holds four nullable address lines plus a nullable city, country and zip code as a Parcelable
 * value, with no defaults or checks.
 */
package al.com.bkt.mobile.data.authentication.customerinformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressInformation(
    val addressFirst: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val addressFourth: String?,
    val addressThirdCity: String?,
    val addressThirdCountry: String?,
    val addressThirdZipCode: String?
) : Parcelable
