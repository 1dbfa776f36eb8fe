/*
 * Wraps the face image for an application, held as one String.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class UserFaceImage(
    val image: String,
)
