/*
 * Declares the Retrofit endpoints for moving money between the customer's own accounts: list the
 * accounts, then execute the transfer with a request body, each wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferBetweenAccountsService {
    /**
     * Only indicatorFromTo is mandatory. fromAccount, fromAccountBranch and currency are nullable,
     * and Retrofit drops each null one, so passing all three as null sends just indicatorFromTo.
     */
    @GET("services/between-my-accounts/accounts")
    suspend fun getAccounts(
        @Query("indicatorFromTo") indicatorFromTo: String,
        @Query("fromAccount") fromAccount: String?,
        @Query("fromAccountBranch") fromAccountBranch: String?,
        @Query("currency") currency: String?,
    ): BaseResponse<AccountResponse>


    @POST("services/between-my-accounts")
    suspend fun executeTransfer(
        @Body requestBody: TransferExecutionRequest,
    ): BaseResponse<TransferExecutionResponse>
}
