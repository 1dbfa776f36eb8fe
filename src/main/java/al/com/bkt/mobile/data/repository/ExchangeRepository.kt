/*
 * Declares the suspending calls of a currency exchange: a limit check per currency, an account
 * lookup and the execution, each wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.ReferenceNumberResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

interface ExchangeRepository {
    /**
     * An omitted subcategory takes this default, and Kotlin overrides cannot redeclare it, so all
     * implementations share this value.
     */
    suspend fun checkExchangeLimit(
        exchangeSubcategory: String = "TRNEXC",
        transactionCurrency: String
    ): BaseResponse<ExchangeLimitResponse>

    suspend fun getAccountsForExchange(
        transactionType: String,
        indicatorFromTo: String,
        currency: String
    ): BaseResponse<AccountResponse>

    suspend fun executeExchange(
        requestBody: ExchangeExecuteRequest
    ): BaseResponse<ReferenceNumberResponse>
}
