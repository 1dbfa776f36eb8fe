/*
 * Creates the HTTP client with 30-second connect and read timeouts and three interceptors that
 * share the given scope.
 */
package eu.wellevex.sdk.base.di

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

internal object OkHttpClientFactory {
    fun createHttpClient(scope: Scope, holder: ParametersHolder): OkHttpClient {
        // Interceptors run in the order added, so authorization is applied first; logging at level
        // NONE records nothing; the error check sees each response first on its way back.
        return OkHttpClient()
            .newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AuthorizationInterceptor(scope))
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(ApiErrorInterceptor(scope))
            .build()
    }
}
