/*
 * Forwards currency-exchange requests to the injected ExchangeService and returns each
 * BaseResponse unchanged, keeping no state between calls.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.ReferenceNumberResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeLimitResponse
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ExchangeService

class ExchangeRepositoryImpl(private val service: ExchangeService) : ExchangeRepository {

    /**
     * The three filters are forwarded positionally in the same order, so the service sees
     * transactionType, indicatorFromTo and currency exactly as passed.
     */
    override suspend fun getAccountsForExchange(
        transactionType: String,
        indicatorFromTo: String,
        currency: String
    ): BaseResponse<AccountResponse> {
        return service.getAccountsForExchange(
            transactionType,
            indicatorFromTo,
            currency
        )
    }

    override suspend fun executeExchange(requestBody: ExchangeExecuteRequest): BaseResponse<ReferenceNumberResponse> {
        return service.executeExchange(requestBody)
    }

    /**
     * Forwards the subcategory and transaction currency unchanged; the returned
     * ExchangeLimitResponse comes straight from the service, with no check made here.
     */
    override suspend fun checkExchangeLimit(exchangeSubcategory: String, transactionCurrency: String): BaseResponse<ExchangeLimitResponse> {
        return service.checkExchangeLimit(exchangeSubcategory, transactionCurrency)
    }
}
