/*
 * Holds a transaction's details as a list of KeyValue fields.
 */
package al.com.bkt.mobile.data.model.dashboard

data class TransactionDetailsResponse(
    val fields: List<KeyValue>,
)
