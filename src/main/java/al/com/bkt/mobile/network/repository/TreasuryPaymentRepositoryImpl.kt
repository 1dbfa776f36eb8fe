/*
 * Backs treasury payments by delegating each method to the injected treasury payment service and
 * returning its BaseResponse unchanged. It exposes account and economic account lookups, the most
 * frequent institutions, a verify step for an economic account, and the execute call. No state is
 * held here, and the calls may be made in any order.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TreasuryPaymentService

class TreasuryPaymentRepositoryImpl(
    private val treasuryPaymentService: TreasuryPaymentService
) : TreasuryPaymentRepository {
    override suspend fun executeTreasury(request: TreasuryExecuteRequest): BaseResponse<TreasuryExecuteResponse> =
        treasuryPaymentService.executeTreasury(request)

    override suspend fun getAccounts(): BaseResponse<TreasuryPaymentAccountsResponse> =
        treasuryPaymentService.getAccounts()

    override suspend fun getEconomicAccounts(): BaseResponse<EconomicAccountsResponse> =
        treasuryPaymentService.getEconomicAccounts()

    /**
     * The repository name drops the word treasury, but the call goes to the service's most
     * frequent treasury institutions endpoint.
     */
    override suspend fun getMostFrequentInstitutions(): BaseResponse<TreasuryInstitutionsResponse> =
        treasuryPaymentService.getMostFrequentTreasuryInstitutions()

    /**
     * Verification result is returned as the service produced it. Any checks on it are left to the
     * caller.
     */
    override suspend fun verifyEconomicAccount(request: VerifyEconomicAccountRequest): BaseResponse<VerifyEconomicAccountResponse> =
        treasuryPaymentService.verifyEconomicAccount(request)
}
