/*
 * Holds a user's profile as a Parcelable value; only name, imageUrl and gender lack defaults.
 */
package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val name: String,
    val imageUrl: String,
    val gender: Int,
    val phone: String = "",
    val email: String = "",
    val address: String = "",
    val usePhotoInTransactionDetails: Boolean = false,
) : Parcelable
