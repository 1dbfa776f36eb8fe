/*
 * Builds the ApiService once, when the singleton is first created. The base URL comes from the SDK
 * manager's apiUrl, and the URL fallback is used only when apiUrl is empty. Setting URL after
 * getInstance does not change a service that already exists.
 */
package co.lanralia.feedback.data.network

import co.lanralia.feedback.managers.LanraliaSDK
import co.lanralia.feedback.managers.LanraliaSDKManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class LanraliaRetrofitManager private constructor() {
    var service: ApiService? = null

    companion object {
        private var instance: LanraliaRetrofitManager? = null
        private var baseUrl: String = ""

        fun getInstance(): LanraliaRetrofitManager {
            if (instance == null) {
                synchronized(this) {
                    instance = LanraliaRetrofitManager()
                }
            }
            return instance!!
        }

        var URL: String
            get() = baseUrl
            set(value) {
                baseUrl = value
            }

    }

    init {
        val lanraliaSDK: LanraliaSDKManager? = LanraliaSDK.manager
        val appId = lanraliaSDK?.apiUrl

        // If the manager or apiUrl is null, service is null. For example, apiUrl "" falls back to
        // URL, so URL must be set before the first getInstance. Retrofit's baseUrl throws if the
        // chosen string is not an HTTP URL ending in "/".
        service = if (lanraliaSDK != null && appId != null) {
            Retrofit.Builder()
                .client(createClientBuilder().build())
                .baseUrl(if (appId.isEmpty()) baseUrl else appId)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build()
                .create(ApiService::class.java)
        } else null
    }

    private fun createGson(): Gson {
        // serializeNulls writes null fields into request bodies. UPPER_CAMEL_CASE renames only
        // fields without @SerializedName, so the Trigger fields keep their snake_case keys.
        return GsonBuilder().enableComplexMapKeySerialization().serializeNulls()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
    }


    /**
     * 30-second connect and read timeouts; every other OkHttp setting keeps its default.
     */
    private fun createClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
    }

}
