/*
 * Wraps a nullable accessToken, so callers must handle the case where no token is returned.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class VerifyOtpResponse(
    val accessToken: String?,
)
