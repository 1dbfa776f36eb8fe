/*
 * Adapts a collector of mapped pages so that it can collect raw pages. Each upstream PagingData is
 * wrapped with PagingData.map, turning every TransactionResponseItem into a TransactionItem, and
 * is then emitted to the wrapped collector in arrival order.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/** Maps each received page to [TransactionItem]s and forwards it to [collector]. */
class TransactionMapCollector(
    private val collector: FlowCollector<PagingData<TransactionItem>>
) : FlowCollector<PagingData<TransactionResponseItem>> {
    override suspend fun emit(value: PagingData<TransactionResponseItem>) {
        val mapData = value.map { it.mapToTransactionItem() }
        // Emitting must stay in the collecting coroutine, which the flow builder in the map
        // extension provides.
        collector.emit(mapData)
    }
}
