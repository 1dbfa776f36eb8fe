/*
 * Collects institution, treasury and account fields, all non-null strings, plus a description and
 * the economic account lines, each carrying its own amount.
 */
package al.com.bkt.mobile.data.model.treasury

data class TreasuryExecuteRequest(
    val institutionId: String,
    val institutionCode: String,
    val institutionName: String,
    val treasuryCode: String,
    val treasuryBranchDescription: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val description: String,
    val economicAccounts: List<EconomicAccount>
)
