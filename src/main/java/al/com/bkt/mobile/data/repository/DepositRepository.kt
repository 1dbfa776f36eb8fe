/*
 * Suspending deposit operations: the overview list, the product catalogue, details and accountings
 * per product code, interest-rate quotes, eligible accounts, and opening or closing a deposit
 * account. Results are wrapped in BaseResponse. getDeposits is the only non-null return type, and
 * every other method may return null.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.OverviewDepositResponse
import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccountingsResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccountsResponse
import al.com.bkt.mobile.data.model.deposit.DepositDetail
import al.com.bkt.mobile.data.model.deposit.DepositInterestRateResponse
import al.com.bkt.mobile.data.model.deposit.DepositProductResponse
import al.com.bkt.mobile.framework.BaseResponse

interface DepositRepository {

    suspend fun getDeposits(): BaseResponse<OverviewDepositResponse>
    
    /**
     * The two rate quotes share DepositInterestRateResponse and both take a currency and an
     * amount. One is keyed by product code and the other by a maturity date passed as a string.
     * The amount is a Double in both, so fractional values travel as binary floating point.
     */
    suspend fun getDepositProducts(): BaseResponse<DepositProductResponse>?
    
    suspend fun getDepositDetails(productCode: String): BaseResponse<DepositDetail>?
    
    suspend fun getDepositAccountings(productCode: String): BaseResponse<DepositAccountingsResponse>?
    
    suspend fun getDepositRateByProduct(
        productCode: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse>?
    
    suspend fun getDepositRateByMaturityDate(
        maturityDate: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse>?
    
    suspend fun getDepositAccounts(
        indicator: String,
        currency: String
    ): BaseResponse<DepositAccountsResponse>?
    
    suspend fun createDepositAccount(
        requestBody: CreateDepositAccountRequest
    ): BaseResponse<CreateDepositAccountResponse>?
    
    suspend fun closeDepositAccount(
        requestBody: CloseDepositAccountRequest
    ): BaseResponse<CloseDepositAccountResponse>?
}
