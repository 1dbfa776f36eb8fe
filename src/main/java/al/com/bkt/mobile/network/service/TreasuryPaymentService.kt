/*
 * Declares the Retrofit endpoints for treasury tax payments. They cover source accounts,
 * institution lookup (a most-frequent list or a paged search), economic accounts with a separate
 * verify step, and execution. Each call suspends and returns its payload in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TreasuryPaymentService {

    /**
     * The empty parameter list means the call takes no arguments. Accounts come back as
     * TreasuryPaymentAccountsResponse from the dashboard model package.
     */
    @GET("services/taxes/treasury/accounts")
    suspend fun getAccounts(
    ): BaseResponse<TreasuryPaymentAccountsResponse>


    @GET("services/taxes/treasury/institutions/most-frequent")
    suspend fun getMostFrequentTreasuryInstitutions(): BaseResponse<TreasuryInstitutionsResponse>

    /**
     * In this paged search, searchTerm, size and page are all required. Both institution calls
     * share the TreasuryInstitutionsResponse model.
     */
    @GET("services/taxes/treasury/institutions")
    suspend fun getTreasuryInstitutions(@Query("searchTerm") searchTerm: String,
                                        @Query("size") size: Int,
                                        @Query("page") page: Int
                                        ): BaseResponse<TreasuryInstitutionsResponse>

    @GET("services/taxes/treasury/economic-accounts")
    suspend fun getEconomicAccounts(): BaseResponse<EconomicAccountsResponse>


    /**
     * Verification posts its own request body and returns a response model separate from the one
     * returned by executeTreasury.
     */
    @POST("services/taxes/treasury/economic-accounts/verify")
    suspend fun verifyEconomicAccount(@Body request: VerifyEconomicAccountRequest): BaseResponse<VerifyEconomicAccountResponse>

    @POST("services/taxes/treasury/execute")
    suspend fun executeTreasury(@Body request: TreasuryExecuteRequest): BaseResponse<TreasuryExecuteResponse>


}
