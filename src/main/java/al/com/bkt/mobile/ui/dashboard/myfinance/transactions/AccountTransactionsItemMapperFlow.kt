/*
 * Maps a paging flow of TransactionResponseItem into TransactionItem lazily. Each collect wraps
 * the downstream in a new AccountTransactionsItemMapperCollector, which converts every item of
 * each emitted page.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountTransactionsItemMapperFlow(
    private val flow: Flow<PagingData<TransactionResponseItem>>
) : Flow<PagingData<TransactionItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<TransactionItem>>) =
        flow.collect(AccountTransactionsItemMapperCollector(collector = collector))
}
