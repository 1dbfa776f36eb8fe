/*
 * Loads accounts and credit cards together on the caller's scope, then waits for each in turn. A
 * failure from either load goes into that load's own error state in the view model.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadAllDataCoroutine(private val model: TransactionsViewModel) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // Both jobs start before either is awaited, so the two loads overlap.
        val accountDeffer = coroutineScope.async { model.getAccounts() }
        val creditCardDeffer = coroutineScope.async { model.getCreditCards() }
        try {
            accountDeffer.await()
        } catch (e: Exception) {
            model.errorAccountsMutable.value = ErrorViewState(throwable = e)
        }
        // This is a separate try, so an account error is recorded and this await still runs.
        try {
            creditCardDeffer.await()
        } catch (e: Exception) {
            model.errorCreditCardsMutable.value = ErrorViewState(throwable = e)
        }
    }
}
