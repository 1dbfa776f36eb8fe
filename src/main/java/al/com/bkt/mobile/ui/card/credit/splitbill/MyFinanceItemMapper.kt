/*
 * Suspending wrapper that turns one TransactionResponseItem into a TransactionItem through the
 * shared mapToTransactionItem extension, with no logic of its own.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem

suspend fun MyFinanceItemMapper(item: TransactionResponseItem): TransactionItem {
    return item.mapToTransactionItem()
}
