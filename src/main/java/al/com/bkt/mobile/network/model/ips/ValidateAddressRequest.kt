package al.com.bkt.mobile.network.model.ips

/**
 * Request body for validating an address using an OTP code.
 */
data class ValidateAddressRequest(
    val otpCode: String,
)
