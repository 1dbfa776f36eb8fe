/*
 * Holds the single reference number returned for an ATK payment.
 */
package al.com.bkt.mobile.data.model.payment.atk

data class AtkPaymentResponse(
    val referenceNumber: String
)
