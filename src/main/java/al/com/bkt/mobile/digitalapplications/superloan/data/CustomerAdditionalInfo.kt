/*
 * Holds extra customer details; every field is nullable, so any of them may be absent.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

data class CustomerAdditionalInfo(
    val maritalStatus: String?,
    val numberOfKids: Int?,
    val residentType: String?,
    val homeResidentType: String?,
    val education: String?,
    val totalWorkTime: Int?,
    val workPosition: String?,
    val occupation: String?
)
