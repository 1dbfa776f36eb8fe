/*
 * Response model that holds one value, the order ID, kept as a string.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

data class ExecuteMoneyTransferResponse(
    val orderId:String
)
