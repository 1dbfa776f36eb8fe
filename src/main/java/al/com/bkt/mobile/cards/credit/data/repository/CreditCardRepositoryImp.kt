/*
 * Adapts the credit card network service to the repository interface by turning its DTOs and
 * status replies into app-level BaseResponse values. Each method makes one CreditCardService call
 * and copies responseCode, responseMessage and responseType into its result, so callers judge
 * success from those fields. The card list is mapped field by field into CreditCard, the
 * active-card check is reduced to a Boolean, and the block and reactivate calls drop the service
 * payload. No state is kept between calls except the injected service.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.CreditCardsResponse
import al.com.bkt.mobile.network.model.cards.credit.activate.CreditCardReactivateRequest
import al.com.bkt.mobile.network.model.cards.credit.block.CreditCardPermanentlyBlockRequest
import al.com.bkt.mobile.network.model.cards.credit.block.CreditCardTemporaryBlockRequest
import al.com.bkt.mobile.network.model.cards.credit.statuschecker.HasActiveCreditCardResponse
import al.com.bkt.mobile.network.service.CreditCardService

class CreditCardRepositoryImp(
    val service: CreditCardService,
) : CreditCardRepository {
    /**
     * Every nullable DTO text field goes through orEmpty and every numeric one through orZero, so
     * CreditCard is built without null checks further down.
     */
    override suspend fun getCreditCards(): BaseResponse<List<CreditCard>> {
        val response: BaseResponse<CreditCardsResponse?> = service.getCreditCards()

        // If the payload or its creditCards list is null, the result is an empty list rather than
        // null; for example, a failed call with no body still returns its own responseCode with an
        // empty list, so an empty list alone does not signal an error.
        val creditCards = response.response?.creditCards
            ?.map { dto ->
                CreditCard(
                    type = dto.type.orEmpty(),
                    number = dto.number.orEmpty(),
                    limit = dto.limit.orZero(),
                    limitCurrency = dto.limitCurrency.orEmpty(),
                    availableLimit = dto.availableLimit.orZero(),
                    cashWithdrawalLimit = dto.cashWithdrawalLimit.orZero(),
                    availableCashWithdrawalLimit = dto.availableCashWithdrawalLimit.orZero(),
                    lastPaymentDate = dto.lastPaymentDate.orEmpty(),
                    totalDebtAmount = dto.totalDebtAmount.orZero(),
                    minimumPaymentAmount = dto.minimumPaymentAmount.orZero(),
                    remainingDebtAmount = dto.remainingDebtAmount.orZero(),
                    remainingMinimumPaymentAmount = dto.remainingMinimumPaymentAmount.orZero(),
                    bonusPoints = dto.bonusPoints.orZero(),
                    mainSupplementaryType = dto.mainSupplementaryType.orEmpty(),
                    cardHolderName = dto.cardHolderName.orEmpty(),
                    statusCode = dto.statusCode.orEmpty(),
                    statusCodeExplanation = dto.statusCodeExplanation.orEmpty(),
                    reasonCode = dto.reasonCode.orEmpty(),
                    statementCurrency = dto.statementCurrency.orEmpty(),
                    creditCardDefaultIconPath = dto.creditCardDefaultIconPath.orEmpty(),
                    cardSmallImagePath = dto.cardSmallImagePath.orEmpty(),
                    cardBigImagePath = dto.cardBigImagePath.orEmpty(),
                    cardExpiryDate = dto.cardExpiryDate.orEmpty(),
                    description = dto.description.orEmpty(),
                )
            }
            ?: emptyList()

        // The envelope fields are copied unchanged, so service error codes and messages reach the
        // caller.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = creditCards,
        )
    }

    /**
     * The safe call passes null to isTrue when the response is null, instead of throwing.
     */
    private fun hasActiveCard(response: HasActiveCreditCardResponse?) : Boolean {
        return response?.hasActiveCreditCard.isTrue()
    }

    override suspend fun hasActiveCreditCard(): BaseResponse<Boolean> {
        val response = service.hasActiveCreditCard()
        // BaseResponse.map receives hasActiveCard to turn the service payload into the Boolean the
        // interface expects.
        return response.map(::hasActiveCard)
    }

    override suspend fun permanentlyBlock(
        cardNumber: String,
        reasonCode: String
    ): BaseResponse<Any> {
        // This request carries the caller's reason code as well as the card number, unlike the
        // temporary block and reactivate requests.
        val request = CreditCardPermanentlyBlockRequest(cardNumber, reasonCode)
        val response = service.permanentlyBlock(request)
        // The service body is discarded and replaced by a fresh Any(), so callers learn the
        // outcome only from the code, message and type fields.
        return BaseResponse<Any>(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = Any()
        )
    }

    override suspend fun reactivate(cardNumber: String): BaseResponse<Any> {
        val request = CreditCardReactivateRequest(cardNumber)
        val response = service.reactivate(request)
        // Same envelope-only result as permanentlyBlock, with a placeholder payload.
        return BaseResponse<Any>(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = Any()
        )
    }

    override suspend fun temporaryBlock(cardNumber: String): BaseResponse<Any> {
        val request = CreditCardTemporaryBlockRequest(cardNumber)
        val response = service.temporaryBlock(request)
        // Again only the envelope is kept, and the payload is a new Any().
        return BaseResponse<Any>(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = Any()
        )
    }
}
