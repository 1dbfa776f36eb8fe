/*
 * Declares suspend Retrofit calls for a PIN reset, a reprint fee quote, the card reprint itself
 * and the list of closing reasons. Each call returns a BaseResponse; all but the closing-reasons
 * GET post a request body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.CardClosingReasonResponse
import al.com.bkt.mobile.network.model.cards.ResetPinRequest
import al.com.bkt.mobile.network.model.cards.ResetPinResponse
import al.com.bkt.mobile.network.model.cards.reprint.CardReprintRequest
import al.com.bkt.mobile.network.model.cards.reprint.ReprintFeeRequest
import al.com.bkt.mobile.network.model.cards.reprint.ReprintFeeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CardsService {

    @POST("services/cards/pin/set-without-pin")
    suspend fun resetPin(
        @Body request: ResetPinRequest
    ): BaseResponse<ResetPinResponse>


    @POST("services/cards/reprint-card-fee")
    suspend fun reprintFee(
        @Body request: ReprintFeeRequest
    ): BaseResponse<ReprintFeeResponse>

    /**
     * The payload type is Any?, so no typed body is decoded here and callers get only what
     * BaseResponse itself carries.
     */
    @POST("services/cards/reprint")
    suspend fun reprintCard(
        @Body request: CardReprintRequest
    ): BaseResponse<Any?>

    @GET("services/cards/status/closing-reasons")
    suspend fun getCardClosingReasons(): BaseResponse<CardClosingReasonResponse>

}
