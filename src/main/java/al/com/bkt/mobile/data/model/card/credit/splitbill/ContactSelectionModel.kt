/*
 * Parcelable model of one contact in a selection list, pairing a user profile with its images.
 */
package al.com.bkt.mobile.data.model.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.User
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only var and defaults to false, so selection toggles in place.
 */
@Parcelize
data class ContactSelectionModel(
    val id: String,
    var isSelected: Boolean = false,
    val userProfile: User,
    val customerNumber: String,
    val imagePath: ImagePath
): Parcelable
