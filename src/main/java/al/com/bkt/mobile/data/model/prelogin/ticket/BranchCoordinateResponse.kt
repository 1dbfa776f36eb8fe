/*
 * Carries a branch's name, address, coordinates and distance, all non-null.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class BranchCoordinateResponse(
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Double
)
