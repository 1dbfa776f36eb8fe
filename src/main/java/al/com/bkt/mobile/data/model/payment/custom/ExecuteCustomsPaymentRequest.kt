/*
 * Bundles account, SSN, branch, amount and currency for a customs payment; only description is
 * nullable.
 */
package al.com.bkt.mobile.data.model.payment.custom

data class ExecuteCustomsPaymentRequest(
    val accountNumber: String,
    val ssn: String,
    val accountBranch: String,
    val amount: Double,
    val currency: String,
    val ovdUsage: Boolean,
    val description: String?,
)
