package al.com.bkt.mobile.cards.common.repo

import al.com.bkt.mobile.cards.credit.data.model.ReasonData
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Calls shared by credit and debit cards: what a card in a status may do, why a card can be
 * closed, reprinting a card and resetting its PIN.
 */
interface CardsRepository {
    /**
     * An empty list means a card of this status and type may do nothing.
     */
    suspend fun getCardScopes(cardStatusCode: String, cardType: String): BaseResponse<List<String>>
    suspend fun getCardClosingReasons(): BaseResponse<List<ReasonData>>
    /**
     * The fee amount first, then its currency.
     */
    suspend fun getReprintFee(cardId: String): BaseResponse<Pair<Double, String>>
    suspend fun reprintCard(cardId: String): BaseResponse<Any>
    suspend fun resetPin(cardNumber: String): BaseResponse<String>
}
