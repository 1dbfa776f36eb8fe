/*
 * Pairs a contact type with its value; either may be null.
 */
package al.com.bkt.mobile.network.model.visaplus

data class ContactInfoDto(
    val type: String?,
    val value: String?
)
