/*
 * Holds five nullable string fields, so any of them may be absent.
 */
package al.com.bkt.mobile.network.model.ips

data class DeleteAddressResponse(
    val iban: String?,
    val otpReference: String?,
    val type: String?,
    val refCode: String?,
    val email: String?,
)
