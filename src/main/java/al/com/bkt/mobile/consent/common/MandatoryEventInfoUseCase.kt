/*
 * Fetches the mandatory event detail from ConsentRepository on the given dispatcher, inside the
 * caller's scope, and suspends until the result is ready.
 */
package al.com.bkt.mobile.consent.common

import al.com.bkt.mobile.consent.repo.ConsentRepository
import al.com.bkt.mobile.framework.BaseResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MandatoryEventInfoUseCase(private val consentRepository: ConsentRepository) {
    /**
     * The async is a child of coroutineScope, so cancelling that scope also cancels the repository
     * call.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<Pair<String, Boolean>> =
        coroutineScope.async(dispatcher) { consentRepository.mandatoryEventDetail() }.await()
}
