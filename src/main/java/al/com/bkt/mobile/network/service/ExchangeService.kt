/*
 * Declares the Retrofit endpoints for currency exchange: listing eligible accounts, checking a
 * limit for a subcategory and currency, and executing an exchange that returns a reference-number
 * wrapper.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.ReferenceNumberResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExchangeService {
    /**
     * All three filters are required strings sent under the query keys for, indicatorFromTo and
     * currency. The Kotlin name transactionType never appears in the URL.
     */
    @GET("services/exchange/accounts")
    suspend fun getAccountsForExchange(
        @Query("for") transactionType: String,
        @Query("indicatorFromTo") indicatorFromTo: String,
        @Query("currency") currency: String
    ): BaseResponse<AccountResponse>

    @POST("services/exchange/execute")
    suspend fun executeExchange(@Body requestBody: ExchangeExecuteRequest): BaseResponse<ReferenceNumberResponse>

    @GET("services/exchange/check-limit")
    suspend fun checkExchangeLimit(
        @Query("exchangeSubcategory") exchangeSubcategory: String,
        @Query("transactionCurrency") transactionCurrency: String
    ): BaseResponse<ExchangeLimitResponse>
}
