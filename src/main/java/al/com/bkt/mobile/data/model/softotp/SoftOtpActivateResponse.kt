/*
 * Holds a single activated flag giving the result of soft OTP activation.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpActivateResponse(
    val activated: Boolean
)
