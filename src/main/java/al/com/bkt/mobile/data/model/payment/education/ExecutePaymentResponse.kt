/*
 * Wraps the single non-null reference number string of an executed payment.
 */
package al.com.bkt.mobile.data.model.payment.education

data class ExecutePaymentResponse(
    val referenceNumber: String
)
