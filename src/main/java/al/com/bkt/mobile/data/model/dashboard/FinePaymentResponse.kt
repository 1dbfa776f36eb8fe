/*
 * Holds a fine payment's reference number, which is nullable, so readers must check it.
 */
package al.com.bkt.mobile.data.model.dashboard

data class FinePaymentResponse(
    val referenceNumber: String?
)
