/*
 * Delegates a currency conversion to PublicExchangeService, forwarding the amount, the currencies
 * and the headers in order and returning the service's BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicExchangeService

/**
 * The only state is the service reference.
 */
class PublicExchangeRepositoryImpl(
    private val service: PublicExchangeService,
) : PublicExchangeRepository {
    /**
     * All five arguments are positional, so their order must stay aligned with the service's
     * signature. amountCurrency is passed separately from the from and to codes.
     */
    override suspend fun exchangeCalculate(
        fromCurrency: String,
        toCurrency: String,
        amount: Double,
        amountCurrency: String,
        headers: Map<String, String>,
    ): BaseResponse<ExchangeConversion> = service.exchangeCalculate(
        fromCurrency,
        toCurrency,
        amount,
        amountCurrency,
        headers,
    )
}
