/*
 * Wraps the single non-null reference number returned for a tax payment.
 */
package al.com.bkt.mobile.data.model.payment.tax

data class TaxPaymentResponse(val referenceNumber: String)
