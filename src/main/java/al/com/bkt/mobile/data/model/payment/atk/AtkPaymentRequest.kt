/*
 * Carries the reference, amount, currency, debited account, branch and description for an ATK
 * payment.
 */
package al.com.bkt.mobile.data.model.payment.atk

data class AtkPaymentRequest(
    val uniref: String,
    val amount: Double,
    val currency: String,
    val accountNumber: String,
    val accountBranch: String,
    val description: String
)
