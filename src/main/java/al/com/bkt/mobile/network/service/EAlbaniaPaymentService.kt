/*
 * Declares Retrofit calls for government payment orders. They list the orders for a person, load
 * one order by id, fetch payment accounts and post the payment confirmation. Every call suspends
 * and returns a BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EAlbaniaPaymentService {

    /**
     * The ssn argument is sent under the query name nid. A null status or fromDate is left out of
     * the URL.
     */
    @GET("services/government/payment/order")
    suspend fun getOrders(
        @Query("nid") ssn: String,
        @Query("status") status: String?,
        @Query("fromDate") fromDate: String?
    ): BaseResponse<EAlbaniaPaymentOrdersResponse>

    @GET("services/government/payment/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * Needs both the nid value and the orderID to load a single PaymentOrder.
     */
    @GET("services/government/payment/order-with-id")
    suspend fun getOrderById(
        @Query("nid") ssn: String,
        @Query("orderID") orderID: String
    ): BaseResponse<PaymentOrder>

    @POST("services/government/payment/confirmation")
    suspend fun executePayment(@Body request: EAlbaniaPaymentExecuteRequest): BaseResponse<EAlbaniaPaymentExecuteResponse>
}
