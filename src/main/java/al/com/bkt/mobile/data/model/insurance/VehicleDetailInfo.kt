/*
 * Holds a vehicle's plate, VIN and owner identity fields along with two Boolean status flags.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class VehicleDetailInfo(
    val fatherName: String,
    val identityServerUp: Boolean,
    val ownerInformationMissing: Boolean,
    val ownerName: String,
    val ownerSsn: String,
    val ownerSurname: String,
    val plate: String,
    val vehicle: String,
    val vin: String
) : Parcelable
