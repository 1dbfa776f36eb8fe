/*
 * Result of an executed bill payment: a reference number, institution and identity details, and an
 * authorization flag.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class ExecuteBillPaymentResponse(
    val referenceNumber: String,
    val institutionId: String,
    val identityValue: String,
    val identityType: String,
    val authorization: Boolean,
)
