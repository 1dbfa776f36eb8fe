/*
 * Response body whose registered flag reports the token registration outcome.
 */
package al.com.bkt.mobile.data.model.pushnotification

data class RegisterFCMTokenResponse(
    val registered: Boolean,
)
