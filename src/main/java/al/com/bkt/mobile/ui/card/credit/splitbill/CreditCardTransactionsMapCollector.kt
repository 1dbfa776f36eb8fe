/*
 * Re-emits each snapshot of raw transaction responses to the downstream collector after passing
 * every item through MyFinanceItemMapper, so the downstream receives transaction items instead.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class CreditCardTransactionsMapCollector constructor(private val collector: FlowCollector<PagingData<TransactionItem>>) : FlowCollector<PagingData<TransactionResponseItem>> {
    override suspend fun emit(value: PagingData<TransactionResponseItem>) {
        collector.emit(value.map(::MyFinanceItemMapper))
    }
}
