/*
 * Adapts paged raw transaction responses into TransactionItem pages. collect hands the upstream
 * flow a Collector, which maps every item of each emitted PagingData through
 * CreditCardTransactionMapper and forwards the result downstream. The mapper is built with the
 * view model.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreditCardTransactionsFlow(
	private val flow: Flow<PagingData<TransactionResponseItem>>,
	private val model: TransactionsViewModel
) : Flow<PagingData<TransactionItem>> {
	
	/**
	 * Nothing runs until collect is called, and each call starts a new collection of the upstream
	 * flow.
	 */
	override suspend fun collect(collector: FlowCollector<PagingData<TransactionItem>>) =
		flow.collect(Collector(collector, model))
	
	internal class Collector<T>(
		private val collector: FlowCollector<PagingData<TransactionItem>>,
		private val model: TransactionsViewModel
	) : FlowCollector<T> {
		
		override suspend fun emit(value: T) {
			// The cast is unchecked; the outer class only ever passes
			// PagingData<TransactionResponseItem>. A fresh mapper is built per emitted PagingData.
			val data = (value as PagingData<TransactionResponseItem>).map(CreditCardTransactionMapper(model)::invoke)
			collector.emit(data)
		}
	}
}
