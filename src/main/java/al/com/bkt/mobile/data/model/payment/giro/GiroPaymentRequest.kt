/*
 * Carries the fields of one giro payment to submit.
 */
package al.com.bkt.mobile.data.model.payment.giro

/**
 * The sendEmail flag defaults to false, so callers may omit it.
 */
data class GiroPaymentRequest(
    val accountNumber: String,
    val accountBranch: String,
    val amount: Double,
    val billDate: String,
    val currency: String,
    val description: String,
    val institutionId: String,
    val institutionName: String,
    val referenceNumber: String,
    val useOverdraft: Boolean,
    val sendEmail: Boolean = false
)
