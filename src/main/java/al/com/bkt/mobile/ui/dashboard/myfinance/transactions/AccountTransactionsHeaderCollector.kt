/*
 * Wraps each PagingData emitted upstream by casting it unchecked to TransactionItem paging data.
 * It then forwards that data with header separators produced by a new TransactionHeaderInserter
 * for each emission, sharing the model and date format.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.FlowCollector

class AccountTransactionsHeaderCollector<T : Any>(
    private val collector: FlowCollector<PagingData<MyFinanceTransaction>>,
    private val model: TransactionsViewModel,
    private val format : SimpleDateFormat
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(
            (value as PagingData<TransactionItem>).insertSeparators<TransactionItem, MyFinanceTransaction>(
                generator = TransactionHeaderInserter(model, format)::invoke
            )
        )
    }
}
