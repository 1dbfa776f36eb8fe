/*
 * Turns an upstream stream of paged TransactionItem lists into MyFinanceTransaction pages with
 * header separators inserted. collect hands the upstream flow a Collector, which rewrites each
 * PagingData it receives and forwards it downstream.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreditCardSeparatedTransactionsFlow(
	private val flow: Flow<PagingData<TransactionItem>>,
	private val model: TransactionsViewModel,
	private val format: SimpleDateFormat
) : Flow<PagingData<MyFinanceTransaction>> {
	
	override suspend fun collect(collector: FlowCollector<PagingData<MyFinanceTransaction>>) =
		flow.collect(Collector(collector, model, format))
	
	internal class Collector<T>(
		private val collector: FlowCollector<PagingData<MyFinanceTransaction>>,
		private val model: TransactionsViewModel,
		private val format: SimpleDateFormat
	) : FlowCollector<T> {
		
		override suspend fun emit(value: T) {
			// insertSeparators calls the generator for each adjacent pair, with null before the
			// first item and after the last.
			val data = (value as PagingData<TransactionItem>).insertSeparators<TransactionItem, MyFinanceTransaction>(generator = TransactionHeaderSeparator(model, format)::invoke)
			collector.emit(data)
		}
	}
}
