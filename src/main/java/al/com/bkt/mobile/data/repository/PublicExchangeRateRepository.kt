/*
 * Declares suspend calls for two exchange rate lists, one toward ALL and one toward other
 * currencies, both needing caller headers. A third call fetches one rate for a currency pair and
 * takes no headers.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicExchangeRateRepository {
    suspend fun getToALLExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse>
    suspend fun getToOtherExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse>
    suspend fun getCurrencyRate(fromCurrency: String, toCurrency: String): BaseResponse<ExchangeRateResponse>
}
