/*
 * Asks the view model's transactionHeaderUtil for a header to go with transactionItem. It passes
 * the current sorting type, which is null when transactionRequest is null, along with the header
 * item and the date formatter. It returns whatever the utility gives back, possibly null; the
 * suppression keeps that nullable return type.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import java.text.SimpleDateFormat

@Suppress("RedundantNullableReturnType")
suspend fun TransactionHeaderCombiner(
    transactionViewModel: SplitBillViewModel,
    simpleDateFormat: SimpleDateFormat,
    transactionItem: TransactionItem?,
    transactionHeaderItem: TransactionItem?
): MyFinanceTransaction? {
    return transactionViewModel.transactionHeaderUtil.getTransactionHeaderIfNeeded(
        transactionViewModel.transactionRequest?.sortingType,
        transactionItem,
        transactionHeaderItem,
        simpleDateFormat
    )
}
