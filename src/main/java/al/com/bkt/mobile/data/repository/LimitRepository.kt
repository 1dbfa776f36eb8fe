/*
 * Declares one suspending limit check for a transfer subcategory and currency, returned wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

interface LimitRepository {
    suspend fun checkLimit(
        transferSubcategory: String,
        transactionCurrency: String
    ): BaseResponse<CheckLimitResponse>
}
