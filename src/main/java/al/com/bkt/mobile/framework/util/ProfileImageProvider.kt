/*
 * Keeps a profile image string and a separate path pair in memory; removeImage clears only the
 * string and leaves the path.
 */
package al.com.bkt.mobile.framework.util

import kotlin.Pair

class ProfileImageProvider {
    var image: String? = null
    private var imagePath: Pair<String, Boolean>? = null

    fun getProfileImagePath(): Pair<String, Boolean>? = imagePath

    fun setProfileImagePath(path: Pair<String, Boolean>) {
        imagePath = path
    }

    fun removeImage() {
        image = null
    }
}
