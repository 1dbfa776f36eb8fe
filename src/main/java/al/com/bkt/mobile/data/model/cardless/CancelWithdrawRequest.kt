/*
 * Names the withdrawal to cancel by its required id; transactionType is null unless the caller
 * sets it.
 */
package al.com.bkt.mobile.data.model.cardless

data class CancelWithdrawRequest(
    val transactionType: String? = null,
    val transactionId: String
)
