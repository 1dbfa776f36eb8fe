/*
 * Implements RiaMoneyTransferRepository by delegating to RiaMoneyTransferService and returning
 * each BaseResponse unchanged, with no state held between calls. The getOrder and getOrderList
 * methods share the GetOrderListResponse type: the first takes an orderId and the second takes no
 * arguments.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.RiaMoneyTransferService

class RiaMoneyTransferRepositoryImpl(
    private val service: RiaMoneyTransferService
) : RiaMoneyTransferRepository {

    override suspend fun executeMoneyTransfer(
        request: ExecuteMoneyTransferRequest
    ): BaseResponse<ExecuteMoneyTransferResponse> {
        return service.executeMoneyTransfer(request)
    }

    override suspend fun getOrder(orderId: String): BaseResponse<GetOrderListResponse> {
        return service.getOrder(orderId)
    }

    override suspend fun getOrderList(): BaseResponse<GetOrderListResponse> {
        return service.getOrderList()
    }

    override suspend fun searchOrder(
        request: SearchOrderRequest
    ): BaseResponse<SearchOrderResponse> {
        // Only beneAmount and pin are taken from the request and sent as separate arguments. Any
        // other field on SearchOrderRequest does not reach the service.
        return service.searchOrder(request.beneAmount, request.pin)
    }
}
