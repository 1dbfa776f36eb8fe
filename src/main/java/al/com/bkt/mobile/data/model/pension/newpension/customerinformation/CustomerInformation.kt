/*
 * Holds a person's details for a new pension; it is Parcelable through @Parcelize, so it can be
 * passed in Android Bundles and Intents.
 */
package al.com.bkt.mobile.data.model.pension.newpension.customerinformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerInformation(
    var name: String,
    var lastName: String,
    var birthDay: String,
    var ssn: String,
    var phoneNumber: String,
    var address: String,
    var description: String,
    var ownerType: OwnerSelectionType = OwnerSelectionType.OWNER,
    val city: String,
    val country: String,
    val nationality: String,
    val birthPlace: String,
    val email: String,
    val fatherName: String,
) : Parcelable {
    fun isFilled(): Boolean {
        // True only when address, birthDay, lastName, name, ssn and phoneNumber each contain a
        // non-whitespace character; no other field is checked.
        return !(address.isBlank() || birthDay.isBlank() || lastName.isBlank() || name.isBlank() ||
                ssn.isBlank() || phoneNumber
                    .isBlank())
    }
}
