/*
 * Pairs a required iban and type with nullable email, nationalID and phoneNumber for an address
 * update.
 */
package al.com.bkt.mobile.network.model.ips

data class UpdateAddressRequest(
    val iban: String,
    val type: String,
    val email: String?,
    val nationalID: String?,
    val phoneNumber: PhoneNumberDto?,
)
