package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

/**
 * Outcome of a Kosovo fine payment; referenceNumber identifies the payment.
 */
data class FinePaymentExecuteResponse(
    val referenceNumber: String?
)
