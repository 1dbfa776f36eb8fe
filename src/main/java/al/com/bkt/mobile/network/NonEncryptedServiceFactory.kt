/*
 * Builds the HTTP stack for API calls without extra encryption. getOkHttpClient makes a client
 * with 30-second read and connect timeouts and request logging, getRetrofit wraps that client with
 * a base URL and Gson JSON conversion, and makeService turns an API interface into a working
 * service, so callers chain the three in that order.
 */
package al.com.bkt.mobile.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NonEncryptedServiceFactory {

    fun getOkHttpClient(isDebug: Boolean): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs full request and response bodies, so it is on only when isDebug is true.
        interceptor.level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val builder = OkHttpClient.Builder()
        builder.addInterceptor(interceptor)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.connectTimeout(30, TimeUnit.SECONDS)

        return builder.build()
    }

    fun getRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        val builder = Retrofit.Builder()
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.baseUrl(baseUrl)
        builder.client(okHttpClient)
        return builder.build()
    }

    fun <API> makeService(api: Class<API>, retrofit: Retrofit): API {
        return retrofit.create(api)
    }

}
