/*
 * Looks up the scopes of one card through the repository. The call runs on the supplied
 * dispatcher, and the list of strings it returns is awaited and passed back.
 */
package al.com.bkt.mobile.cards.common

import al.com.bkt.mobile.cards.common.data.CardGenericType
import al.com.bkt.mobile.cards.common.repo.CardsRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CardScopeUseCase(
    cardRepository: CardsRepository
) {

    private val repository = cardRepository

    suspend operator fun invoke(
        cardNumber: String,
        type: CardGenericType,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<List<String>> =
        scope.async(dispatcher) {
            // The enum is reduced to its one-letter code, so CREDIT is sent as "C" and DEBIT as
            // "D".
            return@async repository.getCardScopes(cardNumber, type.code)
        }.await()

}
