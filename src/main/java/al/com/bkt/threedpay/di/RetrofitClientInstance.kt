/*
 * Builds a Retrofit client on the first read of retrofitInstance and caches it. The client pairs
 * OkHttp with fixed timeouts, a base URL read from the app settings through Koin's global
 * container, and a Gson taken from the injected GsonInstance.
 */
package al.com.bkt.threedpay.di

import al.com.bkt.mobile.network.util.AppSettings
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClientInstance(
    private val gsonInstance: GsonInstance = GsonInstance()
) {

    private var retrofit: Retrofit? = null

    val retrofitInstance: Retrofit?
        get() {
            if (retrofit == null) {

                val client = OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()

                // BASE_URL is read only here, on the first build, so the cached client keeps that
                // URL even if the setting changes later; Retrofit rejects a base URL that does not
                // end in a slash.
                retrofit = Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gsonInstance.gsonInstance))
                    .build()
            }
            return retrofit
        }

    companion object {
        /** The 3-D gate's base URL, from the app's settings (threeDGatewayUrl). */
        val BASE_URL: String
            get() = AppSettings(GlobalContext.get().get()).get("threeDGatewayUrl")
    }
}
