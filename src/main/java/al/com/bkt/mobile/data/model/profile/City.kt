/*
 * City record of code, name and country, each nullable, made Parcelable by Parcelize.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City (
    val cityCode: String?,
    val cityName: String?,
    val country: String?
) : Parcelable
