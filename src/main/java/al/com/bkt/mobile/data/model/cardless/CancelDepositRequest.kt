/*
 * Carries only the non-null transaction id that a deposit cancel request needs.
 */
package al.com.bkt.mobile.data.model.cardless

data class CancelDepositRequest(
    val transactionId: String
)
