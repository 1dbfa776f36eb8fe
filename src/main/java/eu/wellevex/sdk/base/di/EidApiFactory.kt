/*
 * Builds the Retrofit implementation of IEidApi, taking its base URL from the session scope's
 * endpoint lambda and its client, converter and call adapter from the given scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QEndPoint
import eu.wellevex.sdk.modules.api.IEidApi
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal object EidApiFactory {
    /**
     * The session scope must already exist and hold the endpoint; Retrofit rejects a base URL
     * whose path does not end in a slash.
     */
    fun createEidApi(scope: Scope, holder: ParametersHolder): IEidApi {
        return Retrofit.Builder()
            .baseUrl(scope.getScope("videoid.session").get<() -> String>(qualifier = QEndPoint)())
            .client(scope.get<OkHttpClient>())
            .addConverterFactory(scope.get<Converter.Factory>())
            .addCallAdapterFactory(scope.get<CallAdapter.Factory>())
            .build()
            .create(IEidApi::class.java)
    }
}
