/*
 * Holds a contact list of MobileBeneficiary items, empty by default.
 */
package al.com.bkt.mobile.data.model.base

data class ContactListResponse(
    val contacts: List<MobileBeneficiary> = emptyList()
)
