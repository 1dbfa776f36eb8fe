/*
 * Forwards paged, sortable queries for QR fiscalized transactions to QrFiscalizedPaymentService
 * and returns its BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.QrFiscalizedTransactionResponse
import al.com.bkt.mobile.data.repository.QrFiscalizedPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.QrFiscalizedPaymentService

/**
 * The service reference is the only state.
 */
class QrFiscalizedPaymentRepositoryImpl(
    private val service: QrFiscalizedPaymentService,
) : QrFiscalizedPaymentRepository {

    /**
     * page, size and sorting are all nullable and are passed on by name, including nulls, so the
     * service decides any defaults.
     */
    override suspend fun getTransactions(
        page: Int?,
        size: Int?,
        sorting: String?,
    ): BaseResponse<QrFiscalizedTransactionResponse> =
        service.getTransactions(
            page = page,
            size = size,
            sorting = sorting,
        )
}
