/*
 * Declares the Retrofit endpoints for deposit accounts. They cover listing accounts, overview and
 * detail, products, interest-rate quotes, accounting activity, and opening and closing a deposit.
 * Every method is a suspend function, so Retrofit performs the call and returns the parsed
 * BaseResponse wrapper directly, throwing on HTTP or transport errors instead of returning them.
 * Paths are relative and resolve against the base URL of the Retrofit instance that builds this
 * interface.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.OverviewDepositResponse
import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccountingsResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccountsResponse
import al.com.bkt.mobile.data.model.deposit.DepositDetail
import al.com.bkt.mobile.data.model.deposit.DepositInterestRateResponse
import al.com.bkt.mobile.data.model.deposit.DepositProductResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.currency.DepositCurrenciesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface DepositService {

    @GET("services/deposits/accounts")
    suspend fun getDepositAccounts(
        @Query("indicatorFromTo") indicator: String,
        @Query("currency") currency: String
    ): BaseResponse<DepositAccountsResponse>

    /**
     * The value passed as productCode is sent under the query name depositContract, not as a
     * product code parameter.
     */
    @GET("services/deposits/detail")
    suspend fun getDepositDetail(
        @Query("depositContract") productCode: String,
    ): BaseResponse<DepositDetail>

    @GET("services/deposits")
    suspend fun getDeposits(): BaseResponse<OverviewDepositResponse>

    @POST("services/deposits")
    suspend fun createDepositAccount(
        @Body requestBody: CreateDepositAccountRequest
    ): BaseResponse<CreateDepositAccountResponse>

    @GET("services/deposits/products")
    suspend fun getDepositProducts(): BaseResponse<DepositProductResponse>


    /**
     * The Double amount is written with its toString form, so 1000.0 goes out as amount=1000.0,
     * while maturityDate must already be formatted by the caller.
     */
    @GET("services/deposits/maturity-date/interest-rate")
    suspend fun getDepositInterestRateByMaturityDate(
        @Query("maturityDate") maturityDate: String,
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): BaseResponse<DepositInterestRateResponse>

    /**
     * Same quote shape as the maturity-date variant, but keyed by the product code, which is sent
     * as the query parameter code.
     */
    @GET("services/deposits/products/interest-rate")
    suspend fun getDepositInterestRateByProduct(
        @Query("code") productCode: String,
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): BaseResponse<DepositInterestRateResponse>

    /**
     * As with getDepositDetail, productCode fills the depositContract query parameter.
     */
    @GET("services/deposits/accounting-activities")
    suspend fun getDepositAccountings(
        @Query("depositContract") productCode: String,
    ): BaseResponse<DepositAccountingsResponse>


    @POST("services/deposits/close")
    suspend fun closeDepositAccount(
        @Body requestBody: CloseDepositAccountRequest
    ): BaseResponse<CloseDepositAccountResponse>

    /**
     * Sits under the public/ prefix and takes an explicit headers map, each entry of which is
     * added as a request header. A null productCode or branch leaves that query parameter out of
     * the URL entirely.
     */
    @GET("public/services/deposits/currencies")
    suspend fun getDepositCurrencies(
        @Query("depositType") depositType: String,
        @Query("productCode") productCode: String?,
        @Query("branch") branch: String?,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<DepositCurrenciesResponse>

}
