/*
 * Data for a tax payment request; every field is non-null, and amount is a Double.
 */
package al.com.bkt.mobile.data.model.payment.tax

data class TaxPaymentRequest(
    val serialNumber: String,
    val accountNumber: String,
    val accountBranch: String,
    val currency: String,
    val amount: Double,
    val description: String,
)
