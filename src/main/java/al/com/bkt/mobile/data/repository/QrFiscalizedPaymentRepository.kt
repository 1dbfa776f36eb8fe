/*
 * Declares one suspend call for a page of QR fiscalized transactions. page, size and sorting may
 * each be passed as null.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.QrFiscalizedTransactionResponse
import al.com.bkt.mobile.framework.BaseResponse

interface QrFiscalizedPaymentRepository {
    suspend fun getTransactions(page: Int?, size: Int?, sorting: String?): BaseResponse<QrFiscalizedTransactionResponse>
}
