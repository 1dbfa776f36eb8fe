/*
 * Parcelable holder for property details: city and riskLocation are required, the other four
 * fields may be null, and the built year is a String.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeInformation(
    val city: String,
    val administrativeZone : String?,
    val propertyNumber: String?,
    val cadastralZoneNumber: String?,
    val riskLocation: String,
    val propertyBuiltYear: String?
):Parcelable
