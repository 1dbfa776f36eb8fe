/*
 * Passes e-Albania payment requests to the injected EAlbaniaPaymentService and returns each
 * BaseResponse as received, with no extra state or processing. The account list, payment execution
 * and order lookups are independent calls.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.EAlbaniaPaymentService

class EAlbaniaPaymentRepositoryImp(
    private val service: EAlbaniaPaymentService
) : EAlbaniaPaymentRepository {
    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }

    override suspend fun executePayment(request: EAlbaniaPaymentExecuteRequest): BaseResponse<EAlbaniaPaymentExecuteResponse> {
        return service.executePayment(request)
    }

    /**
     * status and fromDate are nullable and forwarded as they are, so a null reaches the service
     * and no default is chosen here; ssn is always required.
     */
    override suspend fun getOrders(ssn: String, status: String?, fromDate: String?): BaseResponse<EAlbaniaPaymentOrdersResponse> {
        return service.getOrders(ssn, status, fromDate)
    }

    /**
     * Looks up a single order scoped by both ssn and orderId, each forwarded unchanged.
     */
    override suspend fun getOrderById(ssn: String, orderId: String): BaseResponse<PaymentOrder> {
        return service.getOrderById(ssn, orderId)
    }
}
