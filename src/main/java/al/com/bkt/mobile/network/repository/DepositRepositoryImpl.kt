/*
 * Implements DepositRepository by handing every call to the injected DepositService, one service
 * method per repository method, and returning its BaseResponse unchanged. Nothing is cached or
 * shared between calls, so callers may invoke the methods in any order. Failures thrown by the
 * service propagate to the caller.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DepositService

class DepositRepositoryImpl(private val service: DepositService) : DepositRepository {
    override suspend fun closeDepositAccount(requestBody: CloseDepositAccountRequest): BaseResponse<CloseDepositAccountResponse> {
        return service.closeDepositAccount(requestBody)
    }

    override suspend fun createDepositAccount(requestBody: CreateDepositAccountRequest): BaseResponse<CreateDepositAccountResponse> {
        return service.createDepositAccount(requestBody)
    }

    override suspend fun getDepositAccountings(productCode: String): BaseResponse<DepositAccountingsResponse> {
        return service.getDepositAccountings(productCode)
    }

    /**
     * Both filters go to the service as given; the repository does not validate the indicator or
     * currency values.
     */
    override  suspend fun getDepositAccounts(indicator: String, currency: String): BaseResponse<DepositAccountsResponse> {
       return service.getDepositAccounts(indicator, currency)
    }

    /**
     * This delegates to the singular getDepositDetail on the service; the name differs only on the
     * repository side.
     */
    override suspend fun getDepositDetails(productCode: String): BaseResponse<DepositDetail>{
        return service.getDepositDetail(productCode)
    }

    override suspend fun getDepositProducts(): BaseResponse<DepositProductResponse> {
        return service.getDepositProducts()
    }

    /**
     * Two routes lead to the same DepositInterestRateResponse: this one keys the rate on a
     * maturity date, and getDepositRateByProduct keys it on a product code. In both, currency and
     * amount go through unchanged, with amount a Double that is not rounded here.
     */
    override suspend fun getDepositRateByMaturityDate(
        maturityDate: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse> {
        return service.getDepositInterestRateByMaturityDate(maturityDate, currency, amount)
    }

    override suspend fun getDepositRateByProduct(
        productCode: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse> {
        return service.getDepositInterestRateByProduct(productCode, currency, amount)
    }

    override suspend fun getDeposits(): BaseResponse<OverviewDepositResponse> {
        return service.getDeposits()
    }
}
