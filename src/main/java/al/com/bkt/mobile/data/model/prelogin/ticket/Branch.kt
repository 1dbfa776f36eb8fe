/*
 * Holds one branch record (identifiers, address, coordinates, distance and flags) in which every
 * field is nullable.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * Only branchId is a var, so it alone can be reassigned after construction.
 */
data class Branch(
    val id: String?,
    val externalId: String?,
    val code: String?,
    val name: String?,
    val branch: Boolean?,
    val city: String?,
    val town: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
    val type: String?,
    val imagePath: String?,
    val qmatic: Boolean?,
    var branchId: String?
)
