/*
 * Holds the access token returned once an OTP is verified.
 */
package al.com.bkt.mobile.data.model.emailotp

data class VerifyOtpResponse(
    val accessToken: String
)
