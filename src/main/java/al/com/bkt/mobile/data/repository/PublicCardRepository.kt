/*
 * Declares suspend calls for card-based access: listing card types, validating a card and
 * validating a PIN. Every call takes a map of login headers from the caller. validatePIN lists the
 * request before the headers, the reverse of validateCard, so named arguments guard against
 * swapping them.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.model.login.ValidateCardResponse
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicCardRepository {
    suspend fun getCardTypes(loginHeaders: Map<String, String>): BaseResponse<CardTypesResponse>
    suspend fun validateCard(loginHeaders: Map<String, String>, request: ValidateCardRequest): BaseResponse<ValidateCardResponse>
    suspend fun validatePIN(request: ValidatePINRequest, loginHeaders: Map<String, String>): BaseResponse<ValidatePINResponse>
}
