/*
 * Holds one address record: audit fields, status, identifiers, and nested phone and account
 * objects. Every property is nullable, so callers must handle missing values.
 */
package al.com.bkt.mobile.network.model.ips

data class EasyAddress(
    val createdDate: String?,
    val createdBy: String?,
    val lastModifiedDate: String?,
    val lastModifiedBy: String?,
    val status: String?,
    val iban: String?,
    val otpReference: String?,
    val type: String?,
    val refCode: String?,
    val email: String?,
    val nationalID: String?,
    val phoneNumber: PhoneNumberDto?,
    val account: LinkedAccountInformation?,
)
