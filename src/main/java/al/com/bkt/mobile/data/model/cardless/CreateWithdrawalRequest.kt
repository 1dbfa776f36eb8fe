/*
 * Immutable data class of withdrawal amount, validity time, account, ATM and overdraft values.
 */
package al.com.bkt.mobile.data.model.cardless

data class CreateWithdrawalRequest(
    val amount: Int,
    val validityTime: Int,
    val accountNumber: String?,
    val hashedAccountNumber: String?,
    val accountBranch: String,
    val currency: String,
    val atmName: String,
    val atmCode: String,
    val useOverdraft: Boolean,
)
