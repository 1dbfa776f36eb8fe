/*
 * Holds the fields of an address search request; only type and unmask are non-null.
 */
package al.com.bkt.mobile.network.model.ips

data class SearchAddressRequest(
    val type: String,
    val unmask: Boolean,
    val email: String?,
    val nationalID: String?,
    val phoneNumber: PhoneNumberDto?,
)
