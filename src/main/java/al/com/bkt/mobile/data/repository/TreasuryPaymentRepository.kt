/*
 * Declares the suspending contract for treasury payments: fetching payer accounts, frequent
 * institutions and economic accounts, verifying an economic account and executing the payment.
 * Each result is wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TreasuryPaymentRepository {
    suspend fun getAccounts(): BaseResponse<TreasuryPaymentAccountsResponse>
    suspend fun getMostFrequentInstitutions(): BaseResponse<TreasuryInstitutionsResponse>
    /**
     * Verification and execution each take a single request object, and this interface does not
     * require one call before the other.
     */
    suspend fun verifyEconomicAccount(request: VerifyEconomicAccountRequest): BaseResponse<VerifyEconomicAccountResponse>
    suspend fun executeTreasury(request: TreasuryExecuteRequest): BaseResponse<TreasuryExecuteResponse>
    suspend fun getEconomicAccounts(): BaseResponse<EconomicAccountsResponse>
}
