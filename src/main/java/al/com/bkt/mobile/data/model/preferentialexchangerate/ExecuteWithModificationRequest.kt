/*
 * Request payload that pairs a string id with a transaction amount.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class ExecuteWithModificationRequest(
    val id: String,
    val transactionAmount: Double
)
