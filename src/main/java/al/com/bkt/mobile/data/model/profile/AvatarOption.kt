/*
 * Avatar entry with a name and three nullable image paths, made Parcelable through Parcelize; only
 * the big image path can be reassigned.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarOption (
    val name : String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    var bigImagePath: String?
): Parcelable
