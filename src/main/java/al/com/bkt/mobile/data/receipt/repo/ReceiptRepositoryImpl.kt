/*
 * Turns ReceiptReportService replies into BaseResponse<ReceiptReport>. It copies the service's
 * response code, message and type, and maps the payload's content and name into a ReceiptReport.
 * Both methods call getReceiptReport on the service and differ only in the extra arguments they
 * pass.
 */
package al.com.bkt.mobile.data.receipt.repo

import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ReceiptReportService

class ReceiptRepositoryImpl(
    private val service: ReceiptReportService,
) : ReceiptRepository {

    override suspend fun getReceiptReport(referenceNumber: String): BaseResponse<ReceiptReport> {
        val response = service.getReceiptReport(referenceNumber)
        val receipt = response.response
        // A missing payload or field becomes an empty string. Callers therefore always get a
        // non-null ReceiptReport and must read the response code to tell success from failure.
        return BaseResponse(response.responseCode, response.responseMessage, response.responseType,
            ReceiptReport(content = receipt?.content ?: "", fileName = receipt?.name ?: "")
        )
    }

    override suspend fun getTransactionReceipt(
        referenceNumber: String,
        module: String?,
        codeType: String?,
        transactionType: String?,
    ): BaseResponse<ReceiptReport> {
        val response = service.getReceiptReport(
            referenceNumber, module, codeType, transactionType,
        )
        val receipt = response.response
        return BaseResponse(response.responseCode, response.responseMessage, response.responseType,
            ReceiptReport(content = receipt?.content ?: "", fileName = receipt?.name ?: "")
        )
    }
}
