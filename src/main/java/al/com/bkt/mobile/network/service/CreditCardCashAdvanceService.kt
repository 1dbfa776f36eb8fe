/*
 * Declares the two Retrofit calls for a credit card cash advance. A GET lists accounts for a
 * currency passed as a query, and a POST executes the advance with an ExecuteCashAdvanceRequest
 * body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.account.BankAccountResponse
import al.com.bkt.mobile.network.model.cards.credit.cashadvance.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.network.model.cards.credit.cashadvance.ExecuteCashAdvanceResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardCashAdvanceService {
    /**
     * The currency String is sent as given in ?currency=<value>, so its format is set by the
     * caller.
     */
    @GET("services/cards/credit/cash-advance/accounts")
    suspend fun getCashAdvanceAccounts(@Query("currency") currency: String): BaseResponse<BankAccountResponse>

    @POST("services/cards/credit/cash-advance/execute")
    suspend fun executeCashAdvance(@Body requestBody: ExecuteCashAdvanceRequest): BaseResponse<ExecuteCashAdvanceResponse>
}
