package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * We are Mapping a [Flow] of type [PagingData] keeping the generic intact, collecting it
 * and then mapping its contents, and emitting a new [Flow] with a mapped result, still of
 * type [PagingData]
 */
fun Flow<PagingData<TransactionResponseItem>>.map():
        Flow<PagingData<TransactionItem>> {
    // Captures the receiver before entering the flow builder, where this refers to the
    // FlowCollector.
    val upstream: Flow<PagingData<TransactionResponseItem>> = this
    // Cold flow: nothing is collected from upstream until the result is collected, and each
    // collection starts upstream again.
    return flow {
        val mappingCollector: FlowCollector<PagingData<TransactionResponseItem>> =
            TransactionMapCollector(this)
        upstream.collect(mappingCollector)
    }
}
