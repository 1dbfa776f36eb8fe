/*
 * Asks the view model's header helper for a section header between two neighbouring items, passing
 * the current request's sorting type and this date format.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import java.text.SimpleDateFormat

class TransactionHeaderInserter(private val model: TransactionsViewModel, private val dateFormat: SimpleDateFormat) {
    suspend operator fun invoke(next: TransactionItem?, current: TransactionItem?): MyFinanceTransaction? {
        return model.transactionHeaderUtil.getTransactionHeaderIfNeeded(
            sortingType = model.getTransactionRequest()?.sortingType,
            before = next,
            after = current,
            formatter = dateFormat
        )
    }
}
