/*
 * Bundles an order ID, nid, Sender and TransactionData to execute a payment; every field is
 * non-null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class EAlbaniaPaymentExecuteRequest(
    val orderID: String, val nid: String,
    val sender: Sender, val transaction: TransactionData
)
