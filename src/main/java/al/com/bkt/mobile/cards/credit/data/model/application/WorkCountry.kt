/*
 * Holds a country code with its name, made Parcelable by @Parcelize.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkCountry(val countryCode: String, val countryName: String): Parcelable
