/*
 * Loads the most frequent foreign currencies from the currency repository on a caller-chosen
 * dispatcher, forwarding a string parameter map.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetMostFrequentForeignCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        params: Map<String, String>
    ): BaseResponse<List<Currency>> = coroutineScope.async(dispatcher) {
        // Runs as a child of coroutineScope; await suspends the caller and rethrows any failure.
        repository.getMostFrequentForeignCurrencies(params)
    }.await()
}
