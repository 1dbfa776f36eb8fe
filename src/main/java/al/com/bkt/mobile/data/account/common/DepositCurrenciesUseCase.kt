/*
 * Loads deposit currencies from the currency repository on a caller-chosen dispatcher.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DepositCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        type: String,
        productType: String?,
        subType: String?,
        params: Map<String, String>
    ): BaseResponse<List<Currency>> = coroutineScope.async(dispatcher) {
        // Type, productType, subType (nulls included) and params reach the repository unchanged;
        // await suspends the caller until the call ends and rethrows its failure.
        repository.getDepositCurrencies(type, productType, subType, params)
    }.await()

}
