/*
 * Carries a profile image encoded as a Base64 string, which may be null.
 */
package al.com.bkt.mobile.data.model.profile

data class GetProfileImageResponse(
    val base64Image: String?,
)
