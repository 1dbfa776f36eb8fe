/*
 * Loads currencies of a given type from the currency repository.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        type: String
    ): BaseResponse<List<Currency>> = coroutineScope.async(dispatcher) {
        // Async on the given dispatcher lets the caller pick where the call runs, and await hands
        // back its response as is.
        repository.getCurrencies(type)
    }.await()

}
