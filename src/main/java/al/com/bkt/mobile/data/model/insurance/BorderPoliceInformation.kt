/*
 * Holds travel, contact and personal identity details as one immutable value that Android
 * components can pass to each other as a Parcelable.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BorderPoliceInformation(
    val phoneNumber: String,
    val address: String,
    val city: String,
    val borderPoint: String,
    val arrivalDateTime: String,
    val color: String,
    val clientType: String,

    val name: String,
    val surname: String,
    val gender: String,
    val birthdate: String,
    val ssn: String,

    val firstOwnerInsured: Boolean,
    val firstOwnerName: String?,
    val firstOwnerSurname: String?,
    val firstOwnerGender: String?,
    val firstOwnerBirthdate: String?,
    val firstOwnerSsn: String?,

    val secondUser: Boolean,
    val secondUserName: String?,
    val secondUserSurname: String?,
    val secondUserGender: String?,
    val secondUserBirthdate: String?,
    val secondUserSsn: String?,
) : Parcelable
