/*
 * Parcelable set of image URLs or paths for one user, at several sizes.
 */
package al.com.bkt.mobile.data.model.card.credit.splitbill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so any size may be absent.
 */
@Parcelize
data class ImagePath(val userImageUrl: String?,
                     val smallImagePath: String?,
                     val mediumImagePath: String?,
                     val bigImagePath: String?): Parcelable
