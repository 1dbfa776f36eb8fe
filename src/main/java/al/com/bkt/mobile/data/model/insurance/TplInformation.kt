/*
 * Parcelable contact details (phone number, address, city) with three VehicleUser entries.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TplInformation(
    val phoneNumber: String,
    val address: String,
    val city: String,
    val owner: VehicleUser?,
    val firstUser: VehicleUser?,
    val secondOwner: VehicleUser?
) : Parcelable
