/*
 * Groups pending transactions under a date; omitting transactions in the constructor gives an
 * empty list, not null.
 */
package al.com.bkt.mobile.data.model.dashboard

data class PendingTransactionGroup(
    val date: String?,
    val transactions: List<PendingTransaction> = emptyList()
)
