/*
 * Holds a retail customer's personal, identity and photo details as one immutable value that
 * Android components can pass in a Parcel.
 */
package al.com.bkt.mobile.data.authentication.customerinformation.retail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field except usePhotoInTransactions is nullable, so readers must handle absent values;
 * that flag always holds true or false.
 */
@Parcelize
data class PersonalInformation(
    val fullName: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val phoneNumber: String?,
    val email: String?,
    val category: String?,
    val dateOfBirth: String?,
    val country: String?,
    val nationality: String?,
    val branchCode: String?,
    val kshbiVersion: String?,
    val identityNumber: String?,
    val passportNumber: String?,
    val residentStatus: String?,
    val gender: String?,
    val profilePhoto: String?,
    val usePhotoInTransactions: Boolean,
    val fatherName: String?,
    val birthPlace: String?,
) : Parcelable
