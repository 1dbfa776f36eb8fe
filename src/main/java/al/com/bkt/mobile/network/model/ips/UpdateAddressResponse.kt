/*
 * Holds an address update's result; every field, including otpCodeLength and
 * otpValidSecondsNumber, is nullable.
 */
package al.com.bkt.mobile.network.model.ips

data class UpdateAddressResponse(
    val verificationStatus: String?,
    val otpRefCode: String?,
    val easyAddressRefCode: String?,
    val otpCodeLength: Int?,
    val otpValidSecondsNumber: Int?,
)
