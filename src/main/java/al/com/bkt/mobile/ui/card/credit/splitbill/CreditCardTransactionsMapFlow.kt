/*
 * Wraps a flow of raw transaction-response snapshots so that collecting it yields mapped
 * transaction-item snapshots, and each collect call collects the wrapped flow again through a new
 * CreditCardTransactionsMapCollector.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreditCardTransactionsMapFlow constructor(private val flow: Flow<PagingData<TransactionResponseItem>>)
    : Flow<PagingData<TransactionItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<TransactionItem>>) {
        flow.collect(CreditCardTransactionsMapCollector(collector))
    }
}
