/*
 * Fetches the card-closing reasons from the repository on a dispatcher the caller chooses. It
 * suspends until the result arrives and hands back the repository's response unchanged.
 */
package al.com.bkt.mobile.cards.common

import al.com.bkt.mobile.cards.common.repo.CardsRepository
import al.com.bkt.mobile.cards.credit.data.model.ReasonData
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CardClosingReasonUseCase(
    cardsRepository: CardsRepository
) {

    private val repository = cardsRepository

    /**
     * The async job is started in the caller's scope, so cancelling that scope cancels the fetch.
     * Anything the repository throws is rethrown by await.
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<List<ReasonData>> =
        scope.async(dispatcher) {
            return@async repository.getCardClosingReasons()
        }.await()
}
