/*
 * Describes a new deposit; only code, autoRenewal and renewalType may be null, and amount is a
 * Double.
 */
package al.com.bkt.mobile.data.model.deposit

data class CreateDepositAccountRequest(
    val code: String?,
    val maturityDate: String,
    val autoRenewal: Boolean?,
    val renewalType: String?,
    val amount: Double,
    val currency: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountOverdraftUsage: Boolean
)
