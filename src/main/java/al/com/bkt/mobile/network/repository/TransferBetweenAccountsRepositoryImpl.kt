/*
 * Sends between-account transfers and the account lookups for them to the injected service,
 * returning each service result as it comes back. Both methods suspend, so callers must run them
 * in a coroutine.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TransferBetweenAccountsService

class TransferBetweenAccountsRepositoryImpl(
    private val service: TransferBetweenAccountsService
) : TransferBetweenAccountsRepository {
    override suspend fun executeTransfer(request: TransferExecutionRequest): BaseResponse<TransferExecutionResponse> =
        service.executeTransfer(request)

    /**
     * All four arguments go to the service in the same order. The three nullable filters are
     * passed through as given, so an absent value is handled by the service.
     */
    override suspend fun getAccounts(
        indicatorFromTo: String,
        fromAccount: String?,
        fromAccountBranch: String?,
        currency: String?
    ): BaseResponse<AccountResponse> =
        service.getAccounts(indicatorFromTo, fromAccount, fromAccountBranch, currency)
}
