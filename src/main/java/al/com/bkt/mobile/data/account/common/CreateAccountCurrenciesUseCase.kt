/*
 * Loads account-creation currencies for a type from the currency repository on a caller-chosen
 * dispatcher.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CreateAccountCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        type: String
    ): BaseResponse<List<Currency>> = coroutineScope.async(dispatcher) {
        // Runs as a child of coroutineScope; await suspends the caller until it ends and rethrows
        // any failure.
        repository.getCreateAccountCurrencies(type)
    }.await()

}
