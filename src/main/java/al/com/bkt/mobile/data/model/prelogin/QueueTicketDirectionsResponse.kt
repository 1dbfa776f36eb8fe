/*
 * Top-level response holding a list of Route entries, which may be empty.
 */
package al.com.bkt.mobile.data.model.prelogin

data class QueueTicketDirectionsResponse(
    val routes: List<Route>
)
