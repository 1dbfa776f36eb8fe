/*
 * Converts one TransactionResponseItem into a TransactionItem. It uses the same
 * mapToTransactionItem extension as MyFinanceItemMapper, so changing that extension changes both.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem

suspend fun TransactionItemMapper(transactionResponseItem: TransactionResponseItem): TransactionItem {
    return transactionResponseItem.mapToTransactionItem()
}
