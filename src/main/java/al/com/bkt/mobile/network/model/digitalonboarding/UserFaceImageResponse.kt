/*
 * Wraps one nullable faceImage string, so a missing image arrives as null.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class UserFaceImageResponse(
    val faceImage: String?,
)
