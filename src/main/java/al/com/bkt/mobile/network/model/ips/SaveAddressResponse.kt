/*
 * The id, status and reference codes may be null, but otpCodeLength and otpValidSecondsNumber are
 * non-nullable Ints.
 */
package al.com.bkt.mobile.network.model.ips

data class SaveAddressResponse(
    val easyAddressId: Long?,
    val verificationStatus: String?,
    val otpRefCode: String?,
    val easyAddressRefCode: String?,
    val otpCodeLength: Int,
    val otpValidSecondsNumber: Int
)
