/*
 * Declares one suspend Retrofit call that posts a CardStatusScopesRequest body and decodes the
 * scopes into CardStatusScopesResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.CardStatusScopesRequest
import al.com.bkt.mobile.network.model.cards.CardStatusScopesResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface CardsScopeService {

    @POST("services/cards/status/scopes-by-status")
    suspend fun getCreditCardStatusScopes(
        @Body request: CardStatusScopesRequest
    ): BaseResponse<CardStatusScopesResponse>

}
