/*
 * Response model that wraps the returned Order objects in a single list held in orders.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

data class GetOrderListResponse(
    val orders:List<Order>
)
