/*
 * Pairs a display title with an optional distance that may be null.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

data class DistanceRange(
    val title: String,
    val distance: Int?
)
