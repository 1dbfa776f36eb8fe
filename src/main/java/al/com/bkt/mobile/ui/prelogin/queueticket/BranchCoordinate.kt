/*
 * Holds one branch's display text, its coordinates and an optional image path that can be changed
 * later.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

data class BranchCoordinate(
    val name: String,
    val address: String,
    val distance: String,
    val time: String,
    val lat: Double,
    val lon: Double,
    var imagePath: String? = null
)
