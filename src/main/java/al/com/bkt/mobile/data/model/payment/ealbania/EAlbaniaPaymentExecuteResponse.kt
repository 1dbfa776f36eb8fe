/*
 * Carries the transaction number returned after executing a payment; it may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class EAlbaniaPaymentExecuteResponse(
    val transactionNumber: String?
)
