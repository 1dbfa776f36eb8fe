/*
 * Both fields are nullable, and nothing here stops both or neither being set.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class TransactionResult(
    val transaction: Transaction?,
    val error: Error?
)
