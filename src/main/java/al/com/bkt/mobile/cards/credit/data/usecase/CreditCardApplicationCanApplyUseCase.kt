/*
 * Asks the application repository whether a credit card application is allowed, running the call
 * on the given dispatcher within the caller's scope and suspending until the BaseResponse is
 * ready.
 */
package al.com.bkt.mobile.cards.credit.data.usecase

import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CreditCardApplicationCanApplyUseCase(
    private val creditCardApplicationRepository: CreditCardApplicationRepository
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<Boolean> = coroutineScope.async(dispatcher) {
        // Because await follows immediately, nothing runs concurrently with this call.
        creditCardApplicationRepository.canApply()
    }.await()
}
