/*
 * Describes one recorded traffic fine payment, and every field is nullable, so any of them may be
 * absent.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class TrafficFinePayment(
    val date: String?,
    val details: String?,
    val amount: Double?,
    val currency: String?,
    val fineNumber: String?,
    val plateNumber: String?,
    val referenceNumber: String?
)
