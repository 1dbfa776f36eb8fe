package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileImageResponse

/**
 * Picks one image source for the profile photo, preferring the image the user uploaded and then
 * the largest stored size.
 */
class ProfileImageUtil {

    /**
     * An empty user URL falls through to the stored sizes, while an empty stored path is returned
     * as it is.
     */
    fun toProfilePhotoPath(
        response: ProfileImageResponse
    ): ProfileImagePath {
        // An empty user URL counts as absent, while an empty big, medium or small path is still
        // used because only null is checked.
        return if (!response.userImageUrl.isNullOrEmpty()) {
            // Only a user URL gets UserImageUrl, so callers can tell it apart from every stored
            // path.
            ProfileImagePath(response.userImageUrl, ImageType.UserImageUrl)
        } else if (response.bigImagePath != null) {
            ProfileImagePath(response.bigImagePath, ImageType.Normal)
        } else if (response.mediumImagePath != null) {
            ProfileImagePath(response.mediumImagePath, ImageType.Normal)
        } else if (response.smallImagePath != null) {
            ProfileImagePath(response.smallImagePath, ImageType.Normal)
        } else {
            // With no source at all the url is null and the type is Normal, so the caller draws
            // its placeholder.
            ProfileImagePath(null, ImageType.Normal)
        }
    }

    enum class ImageType(val code: Int) {
        UserImageUrl(0),
        Normal(1)
    }
}
