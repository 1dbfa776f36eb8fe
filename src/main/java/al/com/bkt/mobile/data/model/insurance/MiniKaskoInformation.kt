/*
 * Groups three nullable VehicleUser roles, each possibly absent; Parcelize generates the
 * Parcelable implementation.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiniKaskoInformation(
    val owner: VehicleUser?,
    val firstUser: VehicleUser?,
    val secondOwner: VehicleUser?
) : Parcelable
