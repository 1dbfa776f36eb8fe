/*
 * Wraps one non-null authorization string, the only field this class holds.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class VideoIDAuthResponse(
    val authorization: String,
)
