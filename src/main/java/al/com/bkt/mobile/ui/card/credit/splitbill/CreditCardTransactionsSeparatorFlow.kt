/*
 * Exposes the header-inserting step as a cold flow over transaction-item snapshots. Each collect
 * call collects the wrapped flow afresh and sends every snapshot through a
 * CreditCardTransactionsSeparatorCollector built with this view model and date format.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreditCardTransactionsSeparatorFlow constructor(private val flow: Flow<PagingData<TransactionItem>>, private val model: SplitBillViewModel, private val format: SimpleDateFormat)
    : Flow<PagingData<MyFinanceTransaction>> {
    override suspend fun collect(collector: FlowCollector<PagingData<MyFinanceTransaction>>) {
        flow.collect(CreditCardTransactionsSeparatorCollector(collector, model, format))
    }
}
