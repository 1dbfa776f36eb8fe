/*
 * Pairs a total amount with date-grouped pending transactions, nesting PendingTransactionGroup,
 * which in turn holds PendingTransaction items.
 */
package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.base.Amount

data class PendingTransactions(
    val totalAmount: Amount?,
    val transactions: List<PendingTransactionGroup> = emptyList()
)
