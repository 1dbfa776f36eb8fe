/*
 * Holds an address search result's name, IBAN and refCode, each of which may be null.
 */
package al.com.bkt.mobile.network.model.ips

data class SearchAddressResponse(
    val firstName: String?,
    val lastName: String?,
    val iban: String?,
    val refCode: String?,
)
