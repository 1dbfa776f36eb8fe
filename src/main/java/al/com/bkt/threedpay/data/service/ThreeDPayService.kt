/*
 * Declares a Retrofit endpoint that posts a form-encoded payment request to the 3-D gate path
 * under the client's base URL and returns the raw response body as text. Each parameter becomes
 * one form field under its key, and a field whose value is null, such as the default card fields,
 * is left out of the form.
 */
package al.com.bkt.threedpay.data.service

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ThreeDPayService {
    /**
     * The gate answers with an HTML page, so the body is read as a plain string by the scalars
     * converter registered in RetrofitClientInstance.
     */
    @Headers("Accept: text/html")
    @FormUrlEncoded
    @POST("fim/est3Dgate")
    suspend fun threeDPay(
        @Field("clientid") clientid: String,
        @Field("storetype") storetype: String,
        @Field("hash") hash: String?,
        @Field("trantype") trantype: String,
        @Field("amount") amount: Double,
        @Field("currency") currency: String,
        @Field("oid") oid: String,
        @Field("okUrl") okUrl: String,
        @Field("failUrl") failUrl: String,
        @Field("lang") lang: String,
        @Field("rnd") rnd: String,
        @Field("encoding") encoding: String,
        @Field("pan") pan: String? = null,
        @Field("Ecom_Payment_Card_ExpDate_Year") expDateYear: Int? = null,
        @Field("Ecom_Payment_Card_ExpDate_Month") expDateMonth: Int? = null,
    ): Response<String?>?
}
