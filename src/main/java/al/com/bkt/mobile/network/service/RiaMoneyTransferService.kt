/*
 * Declares Retrofit calls for ria cash pick-up. searchOrder finds an order by amount and pin,
 * executeMoneyTransfer posts the pick-up, and getOrderList and getOrder read orders. None of the
 * calls take a header map.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RiaMoneyTransferService {

    @POST("services/ria/pick-up-cash")
    suspend fun executeMoneyTransfer(
        @Body requestBody: ExecuteMoneyTransferRequest,
    ): BaseResponse<ExecuteMoneyTransferResponse>

    /**
     * getOrderList and getOrder hit the same services/ria/order path and return the same
     * GetOrderListResponse. getOrder only adds an orderId query, so a single order still arrives
     * in the list-shaped response.
     */
    @GET("services/ria/order")
    suspend fun getOrderList(): BaseResponse<GetOrderListResponse>

    @GET("services/ria/order")
    suspend fun getOrder(
        @Query("orderId") orderId: String,
    ): BaseResponse<GetOrderListResponse>

    /**
     * beneAmount is sent as a string, so its number format is up to the caller. Both query values
     * are required.
     */
    @GET("services/ria/pick-up-cash-search")
    suspend fun searchOrder(
        @Query("beneAmount") beneAmount: String,
        @Query("pin") pin: String,
    ): BaseResponse<SearchOrderResponse>

}
