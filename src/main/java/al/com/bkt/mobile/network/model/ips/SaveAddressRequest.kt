/*
 * Requires iban and type; nationalID, email and phoneNumber may each be null.
 */
package al.com.bkt.mobile.network.model.ips

data class SaveAddressRequest(
    val iban: String,
    val type: String,
    val nationalID: String?,
    val email: String?,
    val phoneNumber: PhoneNumberDto?
)
