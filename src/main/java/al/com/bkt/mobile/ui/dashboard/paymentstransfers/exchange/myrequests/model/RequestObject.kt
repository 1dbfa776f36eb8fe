/*
 * Sealed base for request list rows: viewType separates items from titles, id identifies each row.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model

sealed class RequestObject(
    val id: String,
    val viewType: Int
) {
    companion object {
        const val REQUEST_ITEM = 0
        const val REQUEST_TITLE = 1
    }
}
