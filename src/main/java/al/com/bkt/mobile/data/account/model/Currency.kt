/*
 * A Parcelable currency record holding a code, a display name and an image path string.
 */
package al.com.bkt.mobile.data.account.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val code: String,
    val name: String,
    val imagePath: String
) : Parcelable
