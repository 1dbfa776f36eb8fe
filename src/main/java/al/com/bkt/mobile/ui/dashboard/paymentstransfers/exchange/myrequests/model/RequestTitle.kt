/*
 * A heading row whose title is also its id, so equal titles share an id.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model

data class RequestTitle(
    val title: String
) : RequestObject(title, REQUEST_TITLE)
