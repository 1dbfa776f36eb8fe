/*
 * Carries the result returned after a bill payment executes.
 */
package al.com.bkt.mobile.data.model.smartpay.billpayment

/**
 * Every field is nullable.
 */
data class QrBillPaymentExecuteResponse(
    val identityType: String?,
    val identityValue: String?,
    val institutionId: String?,
    val referenceNumber: String?,
)
