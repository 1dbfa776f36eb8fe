/*
 * Carries an account's branch and number plus optional edits; nullable fields default to null, so
 * callers set only what changes.
 */
package al.com.bkt.mobile.data.model.account

data class AccountUpdateRequest(
    val accountBranch: String,
    val accountNumber: String,
    val description: String? = null,
    val iconName: String? = null,
    val statementFrequency: String? = null,
    val statementOption: Boolean? = null,
    val statementPeriodStart: Int? = null
)
