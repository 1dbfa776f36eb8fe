/*
 * Wraps a list of traffic fine payments, and the list defaults to empty when the constructor call
 * omits it.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class TrafficFinePaymentsResponse(
    val payments: List<TrafficFinePayment> = emptyList()
)
