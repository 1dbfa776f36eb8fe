/*
 * Fetches the reprint fee for one card by running the repository call on the given scope and
 * dispatcher and suspending until it returns.
 */
package al.com.bkt.mobile.cards.common.reprint

import al.com.bkt.mobile.cards.common.repo.CardsRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CardReprintFeeUseCase(private val cardsRepository: CardsRepository) {

    suspend operator fun invoke(
        cardId: String,
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<Pair<Double, String>> {
        // await rethrows any exception thrown by the repository call.
        return coroutineScope.async(dispatcher) {
            cardsRepository.getReprintFee(cardId)
        }.await()
    }
}
