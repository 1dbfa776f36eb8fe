/*
 * Holds one family member's identity and personal details as a Parcelable data value, with a
 * display name kept in a mutable field derived from the first and last names.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMember(
    val id: Int,
    val ssn: String,
    val firstName: String,
    val lastName: String,
    var fullName: String = "$firstName $lastName",
    val birthDate: String,
    val fatherName: String
) : Parcelable {
    /**
     * Re-derives fullName from the current names, because copy() passes on the old fullName
     * instead of recomputing it.
     */
    fun setFullName() {
        fullName = "$firstName $lastName"
    }
}
