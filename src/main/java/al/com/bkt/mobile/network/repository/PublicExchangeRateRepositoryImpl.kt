/*
 * Exposes exchange-rate lookups through PublicExchangeRateService: one rate for a currency pair,
 * and two rate tables that take caller-supplied headers. Results pass through unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicExchangeRateService

/**
 * Implementation of PublicExchangeRateRepository using PublicExchangeRateService.
 */
class PublicExchangeRateRepositoryImpl(
    private val service: PublicExchangeRateService,
) : PublicExchangeRateRepository {

    /**
     * The repository name getCurrencyRate maps onto the service's getExchangeRate. The source
     * currency goes first, so swapping the two codes asks for the reverse rate.
     */
    override suspend fun getCurrencyRate(fromCurrency: String, toCurrency: String): BaseResponse<ExchangeRateResponse> =
        service.getExchangeRate(fromCurrency, toCurrency)

    /**
     * The headers are forwarded as given.
     */
    override suspend fun getToALLExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse> =
        service.getToALLExchangeRates(headers)

    /**
     * Same shape as the call above but hits the service's other rate list.
     */
    override suspend fun getToOtherExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse> =
        service.getToOtherExchangeRates(headers)

}
