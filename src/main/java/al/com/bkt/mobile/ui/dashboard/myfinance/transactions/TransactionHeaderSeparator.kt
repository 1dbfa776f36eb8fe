/*
 * Builds the separator generator for paged transactions, asking the view model's header helper
 * about each adjacent pair using the current sorting type.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import java.text.SimpleDateFormat

class TransactionHeaderSeparator(private val model: TransactionsViewModel, private val format: SimpleDateFormat) {
	
	suspend operator fun invoke(before: TransactionItem?, after: TransactionItem?) = with(model) {
		transactionHeaderUtil.getTransactionHeaderIfNeeded(getTransactionRequest()?.sortingType, before, after, format)
	}
	
}
