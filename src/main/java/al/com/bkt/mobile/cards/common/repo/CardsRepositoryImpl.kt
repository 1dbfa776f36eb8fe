package al.com.bkt.mobile.cards.common.repo

import al.com.bkt.mobile.cards.credit.data.model.ReasonData
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.CardStatusScopesRequest
import al.com.bkt.mobile.network.model.cards.ResetPinRequest
import al.com.bkt.mobile.network.model.cards.reprint.CardReprintRequest
import al.com.bkt.mobile.network.model.cards.reprint.ReprintFeeRequest
import al.com.bkt.mobile.network.service.CardsScopeService
import al.com.bkt.mobile.network.service.CardsService

/**
 * Implements CardsRepository over CardsService and CardsScopeService; the envelope's code, message
 * and type are kept and only the body is mapped.
 */
class CardsRepositoryImpl(
    private val service: CardsService,
    private val scopeService: CardsScopeService
) : CardsRepository {

    /**
     * A missing scope list gives an empty one, so the card may do nothing.
     */
    override suspend fun getCardScopes(cardStatusCode: String, cardType: String): BaseResponse<List<String>> =
        scopeService.getCreditCardStatusScopes(CardStatusScopesRequest(cardStatusCode, cardType))
            .map { it?.cdScopes.orEmpty() }

    /**
     * The reason's status is its code; reasons without one are left out.
     */
    override suspend fun getCardClosingReasons(): BaseResponse<List<ReasonData>> =
        service.getCardClosingReasons().map { response ->
            response?.cardClosingReasons.orEmpty().mapNotNull { reason ->
                reason.status?.let { ReasonData(reason.description.orEmpty(), it) }
            }
        }

    /**
     * A missing fee reads as 0.0 with an empty currency, so it looks the same as a free reprint.
     */
    override suspend fun getReprintFee(cardId: String): BaseResponse<Pair<Double, String>> =
        service.reprintFee(ReprintFeeRequest(cardId)).map { fee ->
            Pair(fee?.feeAmount ?: 0.0, fee?.currency.orEmpty())
        }

    /**
     * A null body becomes Unit, so a successful response always carries a non-null value.
     */
    override suspend fun reprintCard(cardId: String): BaseResponse<Any> =
        service.reprintCard(CardReprintRequest(cardId)).map { it ?: Unit }

    /**
     * The server's message, or an empty string when the body or its message is missing.
     */
    override suspend fun resetPin(cardNumber: String): BaseResponse<String> =
        service.resetPin(ResetPinRequest(cardNumber)).map { it?.message.orEmpty() }
}
