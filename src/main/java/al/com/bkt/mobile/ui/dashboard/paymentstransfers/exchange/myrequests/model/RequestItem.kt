/*
 * Wraps a RateItem as an item row, reusing its id, typed REQUEST_ITEM.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model

data class RequestItem(
    val rateItem: RateItem
) : RequestObject(rateItem.id, REQUEST_ITEM)
