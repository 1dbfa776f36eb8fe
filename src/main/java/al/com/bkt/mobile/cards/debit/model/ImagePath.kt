/*
 * Parcelable set of three icon paths by size, so it can be passed in a Bundle.
 */
package al.com.bkt.mobile.cards.debit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePath(
    val defaultIconPath: String,
    val smallIconPath: String,
    val bigIconPath: String
) : Parcelable
