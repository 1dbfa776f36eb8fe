/*
 * Declares the Retrofit calls for credit card payments. They list payment accounts for a currency,
 * execute a payment on either the execute or the other-card execute path, and validate another
 * card through a POST body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.payment.CreateCardPaymentRequest
import al.com.bkt.mobile.network.model.cards.credit.payment.CreditCardPaymentAccountsResponse
import al.com.bkt.mobile.network.model.cards.credit.payment.CreditCardPaymentExecuteResponse
import al.com.bkt.mobile.network.model.cards.credit.payment.ValidateOtherCardRequest
import al.com.bkt.mobile.network.model.cards.credit.payment.ValidateOtherCardResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardPaymentService {
    @GET("services/cards/credit/payment/accounts")
    suspend fun getCreditCardPaymentAccounts(@Query("currency") currency: String): BaseResponse<CreditCardPaymentAccountsResponse>

    @POST("services/cards/credit/payment/execute")
    suspend fun creditCardPaymentExecute(@Body request: CreateCardPaymentRequest): BaseResponse<CreditCardPaymentExecuteResponse>

    /**
     * This call takes the same CreateCardPaymentRequest and returns the same response type as
     * creditCardPaymentExecute. Only the path differs, so the caller decides which endpoint gets
     * the payment.
     */
    @POST("services/cards/credit/payment/other-card/execute")
    suspend fun otherCardsPaymentExecute(@Body request: CreateCardPaymentRequest): BaseResponse<CreditCardPaymentExecuteResponse>

    @POST("services/cards/credit/validate-other")
    suspend fun validateOtherCreditCard(@Body request: ValidateOtherCardRequest): BaseResponse<ValidateOtherCardResponse>
}
