/*
 * A plain, non-Parcelable record of whether overdraft is used, with a message and the transaction
 * and overdraft Amounts.
 */
package al.com.bkt.mobile.data.account.model

data class OverdraftUsageInfo(
    val isUsed: Boolean,
    val message: String,
    val transactionAmount: Amount,
    val overdraftAmount: Amount,
)
