/*
 * Declares the Retrofit suspend calls for money requests. They read and save request settings,
 * list requests, fetch one request's detail, pay a request, split a bill and send a new request.
 * Each call is one HTTP exchange wrapped in BaseResponse, and the interface keeps no state and
 * needs no call order.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSaveSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SendMoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.TransferMoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.TransferMoneyResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MoneyRequestService {
    @GET("services/transfers/money-requests/settings")
    suspend fun moneyRequestSettings(): BaseResponse<MoneyRequestSettingsResponse>

    /**
     * The id goes in an id query parameter on the detail path, not in a path segment.
     */
    @GET("services/transfers/money-requests/detail")
    suspend fun getMoneyRequestDetails(@Query("id") id: String): BaseResponse<MoneyRequest>

    /**
     * Shares its path with the settings GET above and takes that call's response type as its body,
     * so callers can fetch the settings, change them and post the same object back.
     */
    @POST("services/transfers/money-requests/settings")
    suspend fun executeMoneyRequestSettings(@Body moneyRequestSettingsItem: MoneyRequestSettingsResponse): BaseResponse<MoneyRequestSaveSettingsResponse>

    @GET("services/transfers/money-requests")
    suspend fun moneyRequests(): BaseResponse<MoneyRequestResponse>

    /**
     * Uses the singular money-request path, while listing and sending use money-requests.
     */
    @POST("services/transfers/money-request")
    suspend fun transferMoneyRequest(@Body request: TransferMoneyRequest): BaseResponse<TransferMoneyResponse>

    @POST("services/transfers/money-request/split-bill")
    suspend fun splitBill(@Body request: SplitBillRequest): BaseResponse<SplitBillResponse>

    @POST("services/transfers/money-requests")
    suspend fun sendMoneyRequest(@Body request: SendMoneyRequest): BaseResponse<MessageResponse>
}
