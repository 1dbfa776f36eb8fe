/*
 * Loads foreign currencies from the currency repository, forwarding a string parameter map, on a
 * caller-chosen dispatcher.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetForeignCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        params: Map<String, String>
    ): BaseResponse<List<Currency>> = scope.async(dispatcher) {
        // The map goes to the repository unchanged; cancelling scope cancels this call, and await
        // rethrows its failure.
        repository.getForeignCurrencies(params)
    }.await()

}
