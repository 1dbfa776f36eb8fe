/*
 * Carries the reference number returned once a uniref payment is executed.
 */
package al.com.bkt.mobile.data.model.payment.uniref

data class UnirefExecuteResponse(
    val referenceNumber: String
)
