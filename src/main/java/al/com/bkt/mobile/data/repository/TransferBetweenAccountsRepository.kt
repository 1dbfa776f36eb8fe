/*
 * Declares the suspending contract for listing candidate accounts and then executing a transfer
 * between accounts, with each result wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TransferBetweenAccountsRepository {
    /**
     * The three trailing parameters are nullable, so a caller can request a list before any source
     * account or currency is chosen.
     */
    suspend fun getAccounts(
        indicatorFromTo: String,
        fromAccount: String?,
        fromAccountBranch: String?,
        currency: String?
    ): BaseResponse<AccountResponse>

    suspend fun executeTransfer(
        request: TransferExecutionRequest
    ): BaseResponse<TransferExecutionResponse>
}
