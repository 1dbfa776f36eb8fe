/*
 * Loads loan currencies from the currency repository on a caller-chosen dispatcher, taking no
 * filter arguments.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoanCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<List<Currency>> = coroutineScope.async(dispatcher) {
        // Runs as a child of coroutineScope; await returns the repository's response unchanged.
        repository.getLoanCurrencies()
    }.await()

}
