/*
 * Loads the customer's credit cards through the repository on the supplied dispatcher, launched as
 * async in the supplied scope and awaited right away, so the caller suspends until the list
 * arrives.
 */
package al.com.bkt.mobile.cards.credit.data.usecase

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CreditCardsUseCase(private val creditCardsRepository: CreditCardRepository) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<List<CreditCard>> = coroutineScope.async(dispatcher) {
        // The repository's BaseResponse is returned unchanged, error codes included.
        creditCardsRepository.getCreditCards()
    }.await()
}
