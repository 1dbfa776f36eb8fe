/*
 * Carries image data and avatar name, both nullable, plus a required forCompany flag.
 */
package al.com.bkt.mobile.data.model.profile

data class UploadProfileImageRequest(
    val imageData: String?,
    val forCompany: Boolean,
    val avatarName: String?
)
