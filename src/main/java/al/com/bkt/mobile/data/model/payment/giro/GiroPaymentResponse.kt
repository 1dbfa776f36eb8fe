/*
 * Holds only the reference number returned for a giro payment.
 */
package al.com.bkt.mobile.data.model.payment.giro

data class GiroPaymentResponse(val referenceNumber: String)
