/*
 * Loads credit card income currencies from the currency repository on a caller-chosen dispatcher,
 * with no filter arguments.
 */
package al.com.bkt.mobile.data.account.common

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.account.repo.currency.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CreditCardIncomeCurrenciesUseCase(
    private val repository: CurrencyRepository
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<List<Currency>> = coroutineScope.async(dispatcher) {
        // Being a child of coroutineScope, the call is cancelled with that scope; await rethrows
        // its failure.
        repository.getCreditCardIncomeCurrencies()
    }.await()

}
