/*
 * Bundles a user image URL and three sized image paths, all nullable, as a Parcelable value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePath(
    val userImageUrl: String?, val bigImagePath: String?, val mediumImagePath: String?, val smallImagePath: String?
) : Parcelable
