package al.com.bkt.mobile.data.model.login

/**
 * Asks for a login OTP through smart FNP; request is the device token encrypted with the smart
 * FNP key.
 */
data class SmartFnpSendOtpRequest(
    val request: String
)
