/*
 * Holds an organization's id, name, address, email and phone; each may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class OrganizationData(
    val id: String?,
    val name: String?,
    val address: String?,
    val emailAddress: String?,
    val phoneNumber: String?
)
