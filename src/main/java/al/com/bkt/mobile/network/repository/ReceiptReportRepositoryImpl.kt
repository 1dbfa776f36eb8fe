/*
 * Implements ReceiptReportRepository by handing each receipt request straight to
 * ReceiptReportService and returning its BaseResponse unchanged. The four methods share no state
 * and may be called in any order; they differ only in which service method they call and which
 * identifier they pass.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ReceiptReportService

class ReceiptReportRepositoryImpl(
    private val service: ReceiptReportService
) : ReceiptReportRepository {

    override suspend fun getNewAccountReport(
        accountNumber: String
    ): BaseResponse<ReceiptResponse> {
        return service.getNewAccountReport(accountNumber)
    }

    override suspend fun getReceiptReport(
        referenceNumber: String,
        module: String?,
        codeType: String?,
        transactionType: String?
    ): BaseResponse<ReceiptResponse> {
        // The module, codeType and transactionType values may be null and are forwarded as they
        // are, with no defaults applied. Named arguments bind each one to the service parameter of
        // the same name.
        return service.getReceiptReport(
            referenceNumber = referenceNumber,
            module = module,
            codeType = codeType,
            transactionType = transactionType
        )
    }

    override suspend fun getReceiptReportEAlbania(
        referenceNumber: String,
    ): BaseResponse<ReceiptResponse> {
        return service.getReceiptReportEAlbania(referenceNumber)
    }

    override suspend fun getSavingsAccountReport(
        accountNumber: String
    ): BaseResponse<ReceiptResponse> {
        return service.getSavingsAccountReport(accountNumber)
    }
}
