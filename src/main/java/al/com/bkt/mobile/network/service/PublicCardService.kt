/*
 * Declares card calls under public/services: card types, card validation and PIN validation. Each
 * call takes a header map built by the caller, and Retrofit adds one header per entry, so whatever
 * the caller puts in loginHeaders is exactly what the server receives.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.model.login.ValidateCardResponse
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PublicCardService {

    @GET("public/services/cards/types")
    suspend fun getCardTypes(@HeaderMap loginHeaders: Map<String, String>): BaseResponse<CardTypesResponse>

    @POST("public/services/cards/validate")
    suspend fun validateCard(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body request: ValidateCardRequest): BaseResponse<ValidateCardResponse>

    /**
     * Takes the same header map shape as validateCard, so one map can be reused for both
     * validations.
     */
    @POST("public/services/cards/pin/validate")
    suspend fun validatePIN(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body request: ValidatePINRequest): BaseResponse<ValidatePINResponse>
}
