package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawalResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * E-money details, funding and withdrawal. Withdraw is the only call here that takes custom
 * headers, which are supplied by the caller.
 */
interface EMoneyRepository {
    
    /**
     * Takes no arguments. Withdrawal accounts, in contrast, are requested per currency.
     */
    suspend fun getEMoneyDetails(): BaseResponse<EMoneyResponse>
    
    suspend fun getEMoneyAccounts(): BaseResponse<AccountResponse>?
    
    suspend fun addEMoneyFunds(
        request: EMoneyAddFundsRequest
    ): BaseResponse<EMoneyAddFundsResponse>?
    
    suspend fun getEMoneyWithdrawAccounts(
        currency: String
    ): BaseResponse<AccountResponse>?
    
    suspend fun eMoneyWithdraw(
        customHeaders: Map<String, String>,
        request: EMoneyWithdrawFundsRequest
    ): BaseResponse<EMoneyWithdrawalResponse>?
}
