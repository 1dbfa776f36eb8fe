/*
 * Holds the single non-null reference number that a customs payment response carries.
 */
package al.com.bkt.mobile.data.model.payment.custom

data class ExecuteCustomsPaymentResponse(
    val referenceNumber: String,
)
