/*
 * Holds the otp string and a flag telling whether it was sent.
 */
package al.com.bkt.mobile.data.model.login

data class SmartFnpSendOtpResponse(
    val otp: String,
    val sent: Boolean
)
