/*
 * Adds transaction headers to a paging flow lazily. Nothing runs until the flow is collected, and
 * each collect wraps the downstream collector in a new AccountTransactionsHeaderCollector that
 * inserts separators.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import androidx.paging.PagingData
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountTransactionsHeaderFlow(
    private val flow: Flow<PagingData<MyFinanceTransaction>>,
    private val model: TransactionsViewModel,
    private val format : SimpleDateFormat
) : Flow<PagingData<MyFinanceTransaction>> {
    override suspend fun collect(collector: FlowCollector<PagingData<MyFinanceTransaction>>) =
        flow.collect(AccountTransactionsHeaderCollector(collector, model, format))
}
