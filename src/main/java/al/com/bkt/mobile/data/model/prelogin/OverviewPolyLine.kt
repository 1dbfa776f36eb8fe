/*
 * Wraps a single points string for a route's overall line, kept undecoded.
 */
package al.com.bkt.mobile.data.model.prelogin

data class OverviewPolyLine(
    val points: String
)
