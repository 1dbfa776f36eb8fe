/*
 * Only the elevation type string is required; the other five fields are nullable.
 */
package al.com.bkt.mobile.data.model.tokenelevation

data class ElevateTokenRequest(
    val tokenElevationType: String,
    val deviceId: String?,
    val otp: String?,
    val cardType: String?,
    val cardNumber: String?,
    val pinNumber: String?
)
