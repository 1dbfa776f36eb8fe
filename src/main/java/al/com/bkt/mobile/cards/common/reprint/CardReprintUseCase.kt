/*
 * Requests a reprint of one card by running the repository call on the given scope and dispatcher,
 * which defaults to IO, and suspending until it returns.
 */
package al.com.bkt.mobile.cards.common.reprint

import al.com.bkt.mobile.cards.common.repo.CardsRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CardReprintUseCase(private val cardsRepository: CardsRepository) {

    suspend operator fun invoke(
        cardId: String,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): BaseResponse<Any> {
        // The caller waits for the result, so async here only moves the call onto the dispatcher.
        return scope.async(dispatcher) {
            cardsRepository.reprintCard(cardId = cardId)
        }.await()
    }
}
