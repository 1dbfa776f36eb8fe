/*
 * Delegates e-money operations to the injected EMoneyService through single-expression bodies that
 * return its BaseResponse unchanged. The repository keeps no state and adds no error handling.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawalResponse
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.EMoneyService

class EMoneyRepositoryImpl(
    private val eMoneyService: EMoneyService
) : EMoneyRepository {
    override suspend fun getEMoneyDetails(): BaseResponse<EMoneyResponse> =
        eMoneyService.getEMoneyDetails()

    override suspend fun getEMoneyAccounts(): BaseResponse<AccountResponse> =
        eMoneyService.getEMoneyAccounts()

    /**
     * Maps to the service's addEMoneyFundsExecute, so adding funds runs the execute call directly
     * with the request as given.
     */
    override suspend fun addEMoneyFunds(request: EMoneyAddFundsRequest): BaseResponse<EMoneyAddFundsResponse> =
        eMoneyService.addEMoneyFundsExecute(request)

    override suspend fun getEMoneyWithdrawAccounts(currency: String): BaseResponse<AccountResponse> =
        eMoneyService.getEMoneyWithdrawAccounts(currency)

    /**
     * The caller-built customHeaders map travels with the request to the service unchanged; this
     * repository adds no headers of its own.
     */
    override suspend fun eMoneyWithdraw(
        customHeaders: Map<String, String>,
        request: EMoneyWithdrawFundsRequest
    ): BaseResponse<EMoneyWithdrawalResponse> =
        eMoneyService.eMoneyWithdraw(customHeaders, request)
}
