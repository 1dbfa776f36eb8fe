/*
 * Converts a nullable User or CompanyUser into the ProfileImageView.User the profile image view
 * draws, with empty strings and an undefined gender standing in for missing values.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.data.model.base.User
import al.com.bkt.mobile.data.model.profile.CompanyUser
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

fun User?.mapToProfileImageUser(): ProfileImageView.User {
    return ProfileImageView.User(
        this?.name ?: "",
        this?.imageUrl ?: "",
        when (this?.gender) {
            // The gender code 1 maps to male and 2 to female; any other code or a null user gives
            // UNDEFINED.
            1 -> ProfileImageView.Gender.MALE
            2 -> ProfileImageView.Gender.FEMALE
            else -> ProfileImageView.Gender.UNDEFINED
        }
    )
}

/**
 * A company user has no image URL or gender here, so only its full name is carried over.
 */
fun CompanyUser?.mapToProfileImageUser(): ProfileImageView.User {
    return ProfileImageView.User(
        this?.fullName ?: "",
        "",
        ProfileImageView.Gender.UNDEFINED
    )
}
