/*
 * Pairs a list of Leg entries with one OverviewPolyLine points holder.
 */
package al.com.bkt.mobile.data.model.prelogin

data class Route(
    val legs: List<Leg>,
    val overview_polyline: OverviewPolyLine
)
