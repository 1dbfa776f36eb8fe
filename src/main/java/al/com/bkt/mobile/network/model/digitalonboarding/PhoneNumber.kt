/*
 * Pairs a country code with a phone number, both nullable strings.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class PhoneNumber (
    val phoneCountryCode: String?,
    val phoneNumber: String?
)
