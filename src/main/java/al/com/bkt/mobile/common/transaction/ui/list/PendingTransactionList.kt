/*
 * Pairs a key and value for display with the transaction list items shown under them.
 */
package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem

data class PendingTransactionList(
    val displayKeyValue: Pair<String, String>,
    val transactions: List<TransactionListItem>
)
