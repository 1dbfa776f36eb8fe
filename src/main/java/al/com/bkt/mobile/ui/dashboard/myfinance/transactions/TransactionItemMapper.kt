/*
 * Converts a raw transaction response into a list item through the general mapping extension.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

class TransactionItemMapper {
    suspend operator fun invoke(item: TransactionResponseItem): TransactionItem {
        return item.mapToTransactionItem()
    }
}
