/*
 * Suspends while the view model's getAccounts runs; any failure propagates to the caller.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

suspend fun AccountsLoader(transactionViewModel: SplitBillViewModel) {
    transactionViewModel.getAccounts()
}
