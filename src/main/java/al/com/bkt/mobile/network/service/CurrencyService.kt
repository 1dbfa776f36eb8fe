/*
 * Declares Retrofit currency lookups: currencies for opening an account of a given type,
 * currencies for a bank country code, and three exchange lists under the public path. The public
 * calls take a caller-built header map instead of fixed parameters, and every payload may be null.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.currency.CreateAccountCurrencyResponse
import al.com.bkt.mobile.network.model.currency.CurrencyResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

const val CURRENCY_SERVICE = "CurrencyService"

interface CurrencyService {
    @GET("services/accounts/currencies")
    suspend fun createAccountCurrencies(@Query("accountType") accountType: String): BaseResponse<CreateAccountCurrencyResponse?>

    @GET("services/currencies")
    suspend fun currencies(@Query("bankCountryCode") bankCountryCode: String): BaseResponse<CurrencyResponse?>

    /**
     * Each entry of headers becomes a request header; Retrofit fails the call if the map, a key or
     * a value is null.
     */
    @GET("public/services/exchange/pre-login-currencies")
    suspend fun preLoginCurrencies(@HeaderMap headers: Map<String, String>): BaseResponse<CurrencyResponse?>

    @GET("public/services/exchange/foreign-currencies")
    suspend fun foreignCurrencies(@HeaderMap headers: Map<String, String>): BaseResponse<CurrencyResponse?>

    @GET("public/services/exchange/foreign-currencies/most-frequent")
    suspend fun mostFrequentForeignCurrencies(@HeaderMap headers: Map<String, String>): BaseResponse<CurrencyResponse?>
}
