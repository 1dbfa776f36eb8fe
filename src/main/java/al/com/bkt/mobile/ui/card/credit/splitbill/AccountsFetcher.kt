/*
 * Starts account loading as a child async job in the receiving scope and waits for it. A failure
 * raised by await is posted to errorAccountsLiveData instead of being rethrown.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.AccountsFetcher(
    viewModel: SplitBillViewModel
) {
    val getAccounts =
        this@AccountsFetcher.async {
            AccountsLoader(viewModel)
        }
    try {
        getAccounts.await()
    } catch (e: Exception) {
        // The first argument is passed as null and the exception itself goes in the second.
        viewModel.errorAccountsLiveData.value = ErrorViewState(null, e)
    }
}
