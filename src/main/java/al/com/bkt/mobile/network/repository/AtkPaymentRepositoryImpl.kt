/*
 * Implements AtkPaymentRepository over AtkPaymentService, passing each call on unchanged: listing
 * accounts, looking up details by fiscal number or by uniref, and executing a payment.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.network.service.AtkPaymentService

class AtkPaymentRepositoryImpl(
    private val service: AtkPaymentService
) : AtkPaymentRepository {
    /**
     * dateConfirmation is nullable and is passed on as it is, including null.
     */
    override suspend fun executePayment(
        request: AtkPaymentRequest,
        dateConfirmation: Boolean?
    ) =
        service.executePayment(request, dateConfirmation)

    override suspend fun getAccounts() = service.getAccounts()

    override suspend fun getDetailsByFiscalNo(fiscalNo: String) =
        service.getDetailsByFiscalNo(fiscalNo)

    override suspend fun getDetailsByUniref(uniref: String) =
        service.getDetailsByUniref(uniref)
}
