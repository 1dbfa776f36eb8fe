/*
 * Sends a new PIN to the repository's reset call on the given dispatcher and suspends until the
 * string response comes back unchanged.
 */
package al.com.bkt.mobile.cards.common

import al.com.bkt.mobile.cards.common.repo.CardsRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CardResetPinUseCase(
    cardsRepository: CardsRepository
) {

    private val repository = cardsRepository

    suspend operator fun invoke(
        pin: String,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<String> =
        scope.async(dispatcher) {
            // If the repository throws, await rethrows it to the caller, so failures must be
            // handled there.
            return@async repository.resetPin(pin)
        }.await()

}
