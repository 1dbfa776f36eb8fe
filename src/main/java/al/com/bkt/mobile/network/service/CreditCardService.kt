/*
 * Declares the Retrofit calls that list credit cards, check for an active card, block a card
 * temporarily or permanently, and reactivate it. Every response type argument is nullable, so code
 * that reads the payload must allow for null.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.CreditCardsResponse
import al.com.bkt.mobile.network.model.cards.credit.activate.CreditCardReactivateRequest
import al.com.bkt.mobile.network.model.cards.credit.block.CreditCardBlockAndActivateResponse
import al.com.bkt.mobile.network.model.cards.credit.block.CreditCardPermanentlyBlockRequest
import al.com.bkt.mobile.network.model.cards.credit.block.CreditCardTemporaryBlockRequest
import al.com.bkt.mobile.network.model.cards.credit.statuschecker.HasActiveCreditCardResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface CreditCardService {

    @GET("services/cards/credit")
    suspend fun getCreditCards(): BaseResponse<CreditCardsResponse?>

    @GET("services/cards/has-credit-card")
    suspend fun hasActiveCreditCard(): BaseResponse<HasActiveCreditCardResponse?>

    /**
     * Temporary and permanent blocks take different request types but share
     * CreditCardBlockAndActivateResponse with reactivate.
     */
    @POST("services/cards/credit/temporary/block")
    suspend fun temporaryBlock(@Body request: CreditCardTemporaryBlockRequest): BaseResponse<CreditCardBlockAndActivateResponse?>

    @POST("services/cards/credit/permanently/block")
    suspend fun permanentlyBlock(@Body request: CreditCardPermanentlyBlockRequest): BaseResponse<CreditCardBlockAndActivateResponse?>

    /**
     * Uses PUT, unlike the POSTs for blocking, and sends the request as the PUT body.
     */
    @PUT("services/cards/credit/activation")
    suspend fun reactivate(@Body request: CreditCardReactivateRequest): BaseResponse<CreditCardBlockAndActivateResponse?>
}
