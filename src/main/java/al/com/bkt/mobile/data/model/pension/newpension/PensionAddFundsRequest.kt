/*
 * Bundles an amount, currency, account number, branch, contract number and description; every
 * field is non-nullable.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionAddFundsRequest(
    val amount: Double,
    val currency: String,
    val accountNumber: String,
    val accountBranch: String,
    val contractNumber: String,
    val description: String,
)
