/*
 * Runs the repository's active-credit-card check inside async on the caller's scope and
 * dispatcher, then awaits it at once, returning the repository's BaseResponse unchanged.
 */
package al.com.bkt.mobile.cards.credit.data.usecase

import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckHasActiveCreditCardUseCase(
    private val creditCardRepository: CreditCardRepository
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<Boolean> = coroutineScope.async(dispatcher) {
        // A thrown error surfaces at await and can also cancel the passed scope.
        creditCardRepository.hasActiveCreditCard()
    }.await()
}
