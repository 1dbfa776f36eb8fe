/*
 * Declares public exchange rate reads: one rate for a currency pair, plus two rate lists. The two
 * list calls take a header map supplied by the caller, while the single-pair call sends no extra
 * headers.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PublicExchangeRateService {

    @GET("public/services/exchange-rate")
    suspend fun getExchangeRate(
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String
    ) : BaseResponse<ExchangeRateResponse>

    /**
     * Both lists return ExchangeRatesResponse, so only the path distinguishes rates to ALL from
     * cross-currency rates.
     */
    @GET("public/services/exchange-rates")
    suspend fun getToALLExchangeRates(
        @HeaderMap headers: Map<String, String>
    ) : BaseResponse<ExchangeRatesResponse>

    @GET("public/services/exchange-rates/cross-currencies")
    suspend fun getToOtherExchangeRates(
        @HeaderMap headers: Map<String, String>
    ) : BaseResponse<ExchangeRatesResponse>
}
