package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each emitted value to PagingData of TransactionResponseItem without a check, so it must only
 * collect such a flow.
 */
class AccountTransactionsItemMapperCollector<T : Any>(private val collector: FlowCollector<PagingData<TransactionItem>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val pagingData = (value as PagingData<TransactionResponseItem>)
        collector.emit(
            pagingData.map(TransactionItemMapper()::invoke)
        )
    }
}
