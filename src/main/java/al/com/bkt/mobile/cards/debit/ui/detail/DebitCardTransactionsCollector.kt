/*
 * Wraps each page-data emission by inserting header separators between transaction rows, then
 * forwards the result to the downstream collector.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem

import androidx.paging.PagingData
import androidx.paging.insertSeparators

import java.text.SimpleDateFormat

import kotlinx.coroutines.flow.FlowCollector

class DebitCardTransactionsCollector<T : PagingData<TransactionListItem>>(
    private val collector: FlowCollector<PagingData<TransactionListItem>>,
    private val format: SimpleDateFormat) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // insertSeparators calls this lambda for every adjacent pair, passing null before the
        // first item and after the last.
        collector.emit(
            value.insertSeparators { before: TransactionListItem?, after: TransactionListItem? ->
                TransactionHeaderTitleMapper(before, after, format)
            }
        )
    }
}
