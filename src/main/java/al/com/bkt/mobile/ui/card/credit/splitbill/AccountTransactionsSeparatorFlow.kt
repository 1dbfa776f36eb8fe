/*
 * Adapts a stream of transaction-item snapshots into a stream of snapshots with headers. Nothing
 * runs until collect is called, and each collect collects the wrapped flow anew through an
 * AccountTransactionsSeparatorCollector that shares this view model and format.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountTransactionsSeparatorFlow constructor(private val flow: Flow<PagingData<TransactionItem>>, private val model: SplitBillViewModel, private val format: SimpleDateFormat)
    : Flow<PagingData<MyFinanceTransaction>> {
    override suspend fun collect(collector: FlowCollector<PagingData<MyFinanceTransaction>>) {
        flow.collect(AccountTransactionsSeparatorCollector(collector, model, format))
    }
}
