/*
 * Declares one public GET that converts an amount between currencies, sending every argument as a
 * query parameter along with headers supplied by the caller.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PublicExchangeService {

    /**
     * Under Retrofit's default string conversion, the Double amount is sent via toString, so
     * 1500.0 becomes 1500.0 and 10000000.0 becomes 1.0E7.
     */
    @GET("public/services/exchange/convert-amount")
    suspend fun exchangeCalculate(
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String,
        @Query("amount") amount: Double,
        @Query("amountCurrency") amountCurrency: String,
        @HeaderMap headers: Map<String, String>,
    ) : BaseResponse<ExchangeConversion>
}
