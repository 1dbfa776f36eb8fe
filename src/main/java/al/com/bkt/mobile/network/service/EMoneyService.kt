/*
 * Declares the Retrofit suspend endpoints for e-money: reading details, listing funding and
 * withdrawal accounts, adding funds, withdrawing and paging transactions. Retrofit generates the
 * implementation, resolves each relative path against the client's base URL and throws
 * HttpException on a non-2xx status instead of returning the wrapper.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyCustomerTransactionsResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawalResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface EMoneyService {
    @GET("services/emoney/details")
    suspend fun getEMoneyDetails(): BaseResponse<EMoneyResponse>

    @GET("services/emoney/accounts")
    suspend fun getEMoneyAccounts(): BaseResponse<AccountResponse>

    /**
     * The currency becomes a query value, so "EUR" requests accounts/withdrawal?currency=EUR.
     */
    @GET("services/emoney/accounts/withdrawal")
    suspend fun getEMoneyWithdrawAccounts(
        @Query("currency") currency: String
    ): BaseResponse<AccountResponse>

    @POST("services/emoney/add-funds")
    suspend fun addEMoneyFundsExecute(@Body requestBody: EMoneyAddFundsRequest): BaseResponse<EMoneyAddFundsResponse>

    /**
     * Each entry of the caller's map is added as a request header next to the JSON body, and the
     * Map<String, String> type keeps keys and values non-null.
     */
    @POST("services/emoney/withdrawal")
    suspend fun eMoneyWithdraw(@HeaderMap headers: Map<String, String>,@Body request: EMoneyWithdrawFundsRequest): BaseResponse<EMoneyWithdrawalResponse>

    /**
     * Page and sort are both sent as query values, so page 2 with sort "desc" requests
     * transactions?page=2&sort=desc.
     */
    @GET("services/emoney/transactions")
    suspend fun getEMoneyTransactionsList(
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): BaseResponse<EMoneyCustomerTransactionsResponse>
}
