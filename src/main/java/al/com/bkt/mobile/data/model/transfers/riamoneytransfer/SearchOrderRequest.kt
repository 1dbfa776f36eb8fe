/*
 * Request model that pairs beneAmount with pin, both held as strings and not as numbers.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

data class SearchOrderRequest(
    val beneAmount:String,
    val pin:String
)
