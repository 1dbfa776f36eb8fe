/*
 * Pairs a phone country code with a phone number; either may be null.
 */
package al.com.bkt.mobile.network.model.ips

data class PhoneNumberDto(
    val phoneCountryCode: String?,
    val phoneNumber: String?
)
