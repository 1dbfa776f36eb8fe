/*
 * Declares suspending receipt lookups that return a ReceiptReport in a BaseResponse. One lookup
 * takes a reference number alone, the other adds optional transaction qualifiers.
 */
package al.com.bkt.mobile.data.receipt.repo

import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.framework.BaseResponse

interface ReceiptRepository {
    suspend fun getReceiptReport(referenceNumber: String): BaseResponse<ReceiptReport>
    suspend fun getTransactionReceipt(
        referenceNumber: String,
        module: String?,
        codeType: String?,
        transactionType: String?,
    ): BaseResponse<ReceiptReport>
}
