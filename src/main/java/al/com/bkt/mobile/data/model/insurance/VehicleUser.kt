/*
 * Parcelable person record whose five string fields are mutable and default to empty, so it can be
 * built without arguments.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleUser(
    var name: String = "",
    var surname: String = "",
    var gender: String = "",
    var birthdate: String = "",
    var ssn: String = "",
) : Parcelable
