/*
 * Pairs an optional image url with the kind of source it came from.
 */
package al.com.bkt.mobile.ui.dashboard.profile

data class ProfileImagePath(
    val url: String?,
    val type: ProfileImageUtil.ImageType
)
