/*
 * Inserts header rows between neighbouring transaction items of each snapshot and forwards the
 * result downstream. For every adjacent pair, the view model's transactionHeaderUtil uses the
 * current request's sorting type and the date format to decide whether a header goes between them.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.FlowCollector

class CreditCardTransactionsSeparatorCollector constructor(private val collector: FlowCollector<PagingData<MyFinanceTransaction>>, private val model: SplitBillViewModel, private val format: SimpleDateFormat)
    : FlowCollector<PagingData<TransactionItem>> {
    override suspend fun emit(value: PagingData<TransactionItem>) {
        collector.emit(value.insertSeparators { before, after ->
            model.transactionHeaderUtil.getTransactionHeaderIfNeeded(
                model.transactionRequest?.sortingType,
                before,
                after,
                format
            )
        })
    }
}
