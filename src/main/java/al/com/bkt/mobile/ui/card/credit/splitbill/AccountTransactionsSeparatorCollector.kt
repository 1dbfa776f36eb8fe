/*
 * Wraps a downstream collector so that every snapshot of transaction items it receives is
 * re-emitted with header rows that TransactionHeaderCombiner builds from the view model and date
 * format.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.FlowCollector

class AccountTransactionsSeparatorCollector constructor(private val collector: FlowCollector<PagingData<MyFinanceTransaction>>, private val model: SplitBillViewModel, private val format: SimpleDateFormat)
    : FlowCollector<PagingData<TransactionItem>> {
    override suspend fun emit(value: PagingData<TransactionItem>) {
        // Paging calls the lambda with a null before at the list start and a null after at its
        // end, and a null result means no separator.
        collector.emit(value.insertSeparators<TransactionItem, MyFinanceTransaction> { before, after -> TransactionHeaderCombiner(model, format, before, after) })
    }
}
