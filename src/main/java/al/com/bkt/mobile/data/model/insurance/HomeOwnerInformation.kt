/*
 * Holds a person's identity and contact fields as mutable strings defaulting to empty, with only
 * the phone number nullable.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from these constructor properties, so the
 * object can travel in Intents or Bundles.
 */
@Parcelize
data class HomeOwnerInformation(
    var ssn: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var fatherName: String = "",
    var birthDate: String = "",
    var gender: String = "",
    var address: String = "",
    var place: String = "",
    var phoneNumber: String? = null
) : Parcelable
