/*
 * Wraps a non-null list of PaymentOrder entries returned for payment orders.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class EAlbaniaPaymentOrdersResponse(
    val paymentOrders: List<PaymentOrder>
)
