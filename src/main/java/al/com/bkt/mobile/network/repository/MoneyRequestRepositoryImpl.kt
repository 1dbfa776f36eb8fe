/*
 * Adapts MoneyRequestService to the MoneyRequestRepository contract, covering sending and paying
 * money requests, split bills, request settings and request details. Each method forwards its
 * argument to one service call and returns that BaseResponse untouched. The only state is the
 * injected service.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MoneyRequestService

class MoneyRequestRepositoryImpl(private val service: MoneyRequestService) :
    MoneyRequestRepository {
    override suspend fun sendMoneyRequest(request: SendMoneyRequest): BaseResponse<MessageResponse> {
        return service.sendMoneyRequest(request)
    }

    override suspend fun moneyRequestSettings(): BaseResponse<MoneyRequestSettingsResponse> {
        return service.moneyRequestSettings()
    }

    /**
     * The settings are saved in the same type that moneyRequestSettings returns, so a fetched
     * MoneyRequestSettingsResponse can be edited and submitted back as the body.
     */
    override suspend fun executeMoneyRequestSettings(moneyRequestSettingsResponse: MoneyRequestSettingsResponse): BaseResponse<MoneyRequestSaveSettingsResponse> {
        return service.executeMoneyRequestSettings(moneyRequestSettingsResponse)
    }

    /**
     * Pending requests come from the service's moneyRequests call; the names differ, and no
     * filtering happens here.
     */
    override suspend fun pendingMoneyRequest(): BaseResponse<MoneyRequestResponse> {
        return service.moneyRequests()
    }

    override suspend fun splitBill(request: SplitBillRequest): BaseResponse<SplitBillResponse> {
        return service.splitBill(request)
    }

    override suspend fun transferMoneyRequest(request: TransferMoneyRequest): BaseResponse<TransferMoneyResponse> {
        return service.transferMoneyRequest(request)
    }

    /**
     * The id is passed unchanged to getMoneyRequestDetails.
     */
    override suspend fun getMoneyRequestDetail(id: String): BaseResponse<MoneyRequest> {
        return service.getMoneyRequestDetails(id)
    }
}
