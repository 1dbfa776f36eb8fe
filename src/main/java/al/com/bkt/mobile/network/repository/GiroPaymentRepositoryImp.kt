/*
 * Delegates giro payments to the injected GiroPaymentService and returns each BaseResponse as
 * received, with no state or error handling of its own.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.GiroPaymentService

class GiroPaymentRepositoryImp(
    private val service: GiroPaymentService
) : GiroPaymentRepository {
    override suspend fun getPaymentAccounts(): BaseResponse<AccountResponse> {
        return service.getPaymentAccounts()
    }

    /**
     * dateConfirmation is nullable and forwarded unchanged alongside the request, so a null
     * reaches the service as null.
     */
    override suspend fun executePayment(
        request: GiroPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<GiroPaymentResponse> {
        return service.executePayment(request, dateConfirmation)
    }

    /**
     * Details are fetched by the referenceNumber string alone, which is forwarded unchanged.
     */
    override suspend fun getPaymentDetails(
        referenceNumber: String
    ): BaseResponse<GiroPaymentDetail> {
        return service.getPaymentDetails(referenceNumber)
    }
}
