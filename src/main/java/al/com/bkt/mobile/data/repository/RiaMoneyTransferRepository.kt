/*
 * Each Ria order call is a suspend function, so it must run in a coroutine, and each reply comes
 * wrapped in the framework's BaseResponse. A single order fetched by id and the full list come
 * back in the same GetOrderListResponse type, so both are read the same way.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Ria money-transfer orders: listing, lookup by id or by amount and PIN, and payout execution.
 */
interface RiaMoneyTransferRepository {
    suspend fun executeMoneyTransfer(request: ExecuteMoneyTransferRequest): BaseResponse<ExecuteMoneyTransferResponse>
    suspend fun getOrder(orderId: String): BaseResponse<GetOrderListResponse>
    suspend fun getOrderList(): BaseResponse<GetOrderListResponse>
    suspend fun searchOrder(request: SearchOrderRequest): BaseResponse<SearchOrderResponse>
}
