/*
 * Wraps PublicCardService for the card steps before login: fetching card types, validating a card
 * and validating a PIN. Every call takes a map of login headers supplied by the caller. Each
 * result is returned as the service produced it.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.model.login.ValidateCardResponse
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicCardService

/**
 * Implementation of PublicCardRepository using PublicCardService.
 */
class PublicCardRepositoryImpl(
    private val service: PublicCardService,
) : PublicCardRepository {

    /**
     * The header map is forwarded untouched.
     */
    override suspend fun getCardTypes(loginHeaders: Map<String, String>): BaseResponse<CardTypesResponse> =
        service.getCardTypes(loginHeaders)

    /**
     * Headers come first and the request second, matching the service's positional order.
     */
    override suspend fun validateCard(
        loginHeaders: Map<String, String>,
        request: ValidateCardRequest
    ): BaseResponse<ValidateCardResponse> =
        service.validateCard(loginHeaders, request)

    /**
     * This method takes the request before the headers, but the service expects headers first, so
     * the arguments are swapped when forwarded.
     */
    override suspend fun validatePIN(
        request: ValidatePINRequest,
        loginHeaders: Map<String, String>
    ): BaseResponse<ValidatePINResponse> =
        service.validatePIN(loginHeaders, request)
}
