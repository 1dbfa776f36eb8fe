/*
 * Declares suspending lookups for an account's transaction list, filtered by a
 * TransactionsRequest, and for one transaction's details.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.TransactionDetailsResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface AccountTransactionRepository {

    suspend fun getAccountTransactions(filter: TransactionsRequest): BaseResponse<TransactionsResponse>

    /**
     * accountNumber is nullable, so a details request may carry only the reference number.
     */
    suspend fun getTransactionDetails(
        referenceNumber: String,
        accountNumber: String?,
    ): BaseResponse<TransactionDetailsResponse>
}
