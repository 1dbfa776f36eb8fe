/*
 * Declares suspend operations for money requests: transferring or splitting a bill, reading and
 * saving request settings, listing pending requests, fetching one request by id and sending a new
 * one. Each returns a BaseResponse wrapper around its own response model.
 */
package al.com.bkt.mobile.data.repository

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

interface MoneyRequestRepository {
    suspend fun transferMoneyRequest(request: TransferMoneyRequest): BaseResponse<TransferMoneyResponse>

    suspend fun splitBill(request: SplitBillRequest): BaseResponse<SplitBillResponse>

    suspend fun moneyRequestSettings(): BaseResponse<MoneyRequestSettingsResponse>

    suspend fun pendingMoneyRequest(): BaseResponse<MoneyRequestResponse>

    /**
     * Saving takes the MoneyRequestSettingsResponse type itself as input, so a caller can read
     * settings with moneyRequestSettings, edit that object and pass it back here.
     */
    suspend fun executeMoneyRequestSettings(moneyRequestSettingsResponse: MoneyRequestSettingsResponse): BaseResponse<MoneyRequestSaveSettingsResponse>

    /**
     * The id is a plain String and the result wraps a single MoneyRequest rather than a list
     * response.
     */
    suspend fun getMoneyRequestDetail(id: String): BaseResponse<MoneyRequest>

    suspend fun sendMoneyRequest(request: SendMoneyRequest): BaseResponse<MessageResponse>
}
