/*
 * Turns a raw transaction response into a credit-card list item, using the view model's string
 * provider for its text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

class CreditCardTransactionMapper(private val model: TransactionsViewModel) {
    suspend operator fun invoke(item: TransactionResponseItem): TransactionItem {
        return item.mapToCreditCardTransaction(model.stringProvider)
    }
}
