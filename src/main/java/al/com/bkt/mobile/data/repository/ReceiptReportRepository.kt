/*
 * Declares suspend calls that fetch receipt and report documents as ReceiptResponse. Each is keyed
 * by either a reference number or an account number.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.framework.BaseResponse

interface ReceiptReportRepository {
    /**
     * Only referenceNumber is required. module, codeType and transactionType default to null, so
     * callers pass just the ones their receipt needs.
     */
    suspend fun getReceiptReport(
        referenceNumber: String,
        module: String? = null,
        codeType: String? = null,
        transactionType: String? = null
    ): BaseResponse<ReceiptResponse>
    suspend fun getReceiptReportEAlbania(referenceNumber: String): BaseResponse<ReceiptResponse>
    suspend fun getNewAccountReport(accountNumber: String): BaseResponse<ReceiptResponse>
    suspend fun getSavingsAccountReport(accountNumber: String): BaseResponse<ReceiptResponse>
}
