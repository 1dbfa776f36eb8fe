/*
 * Holds a city code with its name; @Parcelize generates the Parcelable implementation.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkAlbanianCity(val cityCode: String, val cityName: String): Parcelable
