/*
 * Adapts the credit-card limit network service to the repository interface. Each suspend method
 * calls one service endpoint, wrapping its arguments in a request object for the two modify calls.
 * It then rebuilds the envelope around a domain value taken from the network payload. No state is
 * held between calls, so the methods have no required order. A null payload stays null except in
 * modifyAutomaticPayment, and missing fields inside a present payload are defaulted.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.limit.LimitOption
import al.com.bkt.mobile.cards.credit.data.model.limit.LimitRatioWithDescription
import al.com.bkt.mobile.cards.credit.data.model.limit.ModifyOnlineLimitResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.limit.CreditCardModifyAutomaticPaymentRequest
import al.com.bkt.mobile.network.model.cards.credit.limit.CreditCardModifyOnlineLimitRequest
import al.com.bkt.mobile.network.service.CreditCardLimitService

/**
 * Maps each service response to a BaseResponse with the same code, message and type, replacing
 * only the payload with its domain value.
 */
class CreditCardLimitRepositoryImpl(
    private val service: CreditCardLimitService
) : CreditCardLimitRepository {

    /**
     * Keeps only onlineLimitRatio from the payload, with no default applied, and an absent payload
     * yields a null response.
     */
    override suspend fun getActualOnlineLimit(creditCardNumber: String): BaseResponse<Int?> {
        val baseResponse =
            service.getActualOnlineLimit(creditCardNumber)

        return BaseResponse(
            responseCode = baseResponse.responseCode,
            responseMessage = baseResponse.responseMessage,
            responseType = baseResponse.responseType,
            response = baseResponse.response?.onlineLimitRatio
        )
    }

    /**
     * A null payload or null list gives a null response, while an empty list stays empty.
     */
    override suspend fun getLimitOptions(): BaseResponse<List<LimitOption>?> {
        val baseResponse = service.getLimitOptions()

        return BaseResponse(
            responseCode = baseResponse.responseCode,
            responseMessage = baseResponse.responseMessage,
            responseType = baseResponse.responseType,
            response = baseResponse.response?.limitOptions?.map { option ->
                LimitOption(
                    code = option.code.orEmpty(),
                    name = option.name.orEmpty(),
                    value = option.value.orEmpty()
                )
            }
        )
    }

    /**
     * The code argument is sent under the request field newAutomaticPaymentLimit rather than as a
     * numeric ratio.
     */
    override suspend fun modifyAutomaticPayment(
        creditCardNumber: String,
        newAutomaticPaymentLimitCode: String
    ): BaseResponse<Boolean?> {
        val baseResponse = service.modifyAutomaticPayment(
            request = CreditCardModifyAutomaticPaymentRequest(
                creditCardNumber = creditCardNumber,
                newAutomaticPaymentLimit = newAutomaticPaymentLimitCode
            )
        )
        return BaseResponse(
            responseCode = baseResponse.responseCode,
            responseMessage = baseResponse.responseMessage,
            responseType = baseResponse.responseType,
            response = baseResponse.response?.modified.isTrue()
        )
    }

    override suspend fun modifyOnlineLimit(
        creditCardNumber: String,
        newOnlineLimitRatio: Int
    ): BaseResponse<ModifyOnlineLimitResult?> {
        val baseResponse = service.modifyOnlineLimit(
            request = CreditCardModifyOnlineLimitRequest(
                creditCardNumber = creditCardNumber,
                newOnlineLimit = newOnlineLimitRatio
            )
        )

        // The result is null only when the whole payload is absent.
        return BaseResponse(
            responseCode = baseResponse.responseCode,
            responseMessage = baseResponse.responseMessage,
            responseType = baseResponse.responseType,
            response = baseResponse.response?.let { response ->
                ModifyOnlineLimitResult(
                    newOnlineLimitRatio = response.newOnlineLimitRatio.orZero(),
                    oldOnlineLimitRatio = response.oldOnlineLimitRatio.orZero()
                )
            }
        )
    }

    /**
     * Unlike the other lookups, this passes the card number by named argument directly rather than
     * in a request object.
     */
    override suspend fun getAutomaticCardPayment(creditCardNumber: String): BaseResponse<LimitRatioWithDescription?> {
        val baseResponse = service.getAutomaticCardPayment(
            creditCardNumber = creditCardNumber
        )

        return BaseResponse(
            responseCode = baseResponse.responseCode,
            responseMessage = baseResponse.responseMessage,
            responseType = baseResponse.responseType,
            response = baseResponse.response?.let { response ->
                LimitRatioWithDescription(
                    limitRatio = response.actualLimit.orZero(),
                    description = response.actualLimitDescription.orEmpty()
                )
            }
        )
    }
}
