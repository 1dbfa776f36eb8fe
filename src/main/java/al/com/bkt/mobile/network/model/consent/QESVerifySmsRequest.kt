/*
 * Holds a single non-null OTP code, so one must be given to build it.
 */
package al.com.bkt.mobile.network.model.consent

data class QESVerifySmsRequest(
    val otpCode: String
)
