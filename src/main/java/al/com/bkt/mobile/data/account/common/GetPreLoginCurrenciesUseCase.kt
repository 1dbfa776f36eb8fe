/*
 * Loads pre-login currencies from the currency repository on a caller-chosen dispatcher,
 * forwarding a string parameter map.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetPreLoginCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        params: Map<String, String>
    ): BaseResponse<List<Currency>> = coroutineScope.async(dispatcher) {
        // The params map reaches the repository unchanged; await suspends the caller until the
        // call ends and rethrows its failure.
        repository.getPreLoginCurrencies(params)
    }.await()

}
