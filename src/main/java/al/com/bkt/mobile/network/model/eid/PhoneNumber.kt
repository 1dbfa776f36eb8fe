/*
 * Pairs a country code with a phone number; either one may be null.
 */
package al.com.bkt.mobile.network.model.eid

data class PhoneNumber(
    val phoneCountryCode: String?,
    val phoneNumber: String?
)
