/*
 * The suspending calls of a payment flow: listing payment orders for an SSN, fetching one order,
 * listing accounts and executing a payment. Each returns a nullable BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.framework.BaseResponse

interface EAlbaniaPaymentRepository {
    
    /**
     * getOrders takes nullable status and fromDate filters without defaults, so callers pass null
     * explicitly. getOrderById needs both the SSN and the order id.
     */
    suspend fun executePayment(
        request: EAlbaniaPaymentExecuteRequest
    ): BaseResponse<EAlbaniaPaymentExecuteResponse>?
    
    suspend fun getOrders(
        ssn: String,
        status: String?,
        fromDate: String?
    ): BaseResponse<EAlbaniaPaymentOrdersResponse>?
    
    suspend fun getOrderById(
        ssn: String,
        orderId: String
    ): BaseResponse<PaymentOrder>?
    
    suspend fun getAccounts(): BaseResponse<AccountResponse>?
}
