/*
 * Decorates an upstream flow of transaction pages so that each collector gets every page with
 * header separators built using the given date format.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem

import androidx.paging.PagingData

import java.text.SimpleDateFormat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DebitCardTransactionsFlow (
    private val flow: Flow<PagingData<TransactionListItem>>,
    private val format: SimpleDateFormat
) : Flow<PagingData<TransactionListItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<TransactionListItem>>) {
        // Each collect call wraps the caller's collector anew, so header insertion happens for
        // every emitted page.
        flow.collect(
            DebitCardTransactionsCollector(
                collector = collector,
                format = format
            )
        )
    }
}
