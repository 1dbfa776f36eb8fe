/*
 * Carries a payment's reference number plus optional serial and message texts.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsurancePaymentResponse(
    val referenceNumber: String,
    val hasSerial: Boolean,
    val serialNumber: String?,
    val serialMessage: String?,
    val deliveryMessage: String?
)
