/*
 * Carries one user image URL and three sized image paths, each nullable.
 */
package al.com.bkt.mobile.data.model.profile

data class ProfileImageResponse(
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
)
