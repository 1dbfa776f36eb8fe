/*
 * Builds a Retrofit API client through SecureNetwork in a fixed sequence. It registers OAuth2
 * token handling backed by a TokenProvider, then a handshake endpoint with a decoded public key,
 * then a certificate pin. Finally it asks SecureNetwork for the API, with Retrofit and OkHttp
 * customised by the two private configure functions. The enable calls go to the SecureNetwork
 * object itself rather than to a builder, so every makeBKTSmartService call sets that
 * configuration again before creating the API.
 */
package al.com.bkt.mobile.network

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.network.util.ServiceVersion
import com.seldalia.core.extension.decodeFromBase64
import com.seldalia.network.SecureNetwork
import com.seldalia.network.provider.RefreshTokenProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object BKTSmartServiceFactory {

    /**
     * This is the unit for every timeout in configureOkHttp: connect and read allow 60 seconds,
     * and write allows 120.
     */
    private val timeUnit = TimeUnit.SECONDS

    private fun configureRetrofit(builder: Retrofit.Builder) {
        // Only a Gson converter is added, so request and response bodies are mapped to and from
        // JSON by Gson.
        builder.addConverterFactory(GsonConverterFactory.create())
    }

    private fun configureOkHttp(
            idGenerator: UniqueIdGenerator,
            builder: OkHttpClient.Builder) {

        builder.connectTimeout(60, timeUnit)
                .readTimeout(60, timeUnit)
                .writeTimeout(120, timeUnit)

        builder.addInterceptor(
                object : Interceptor {
                    // Runs once per request passing through the client and draws a fresh id each
                    // time. Because addHeader appends, a request that already carries x-request-id
                    // would end up with two values.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // Add the request id to the header
                        val requestId = idGenerator.generateUUID()

                        return chain.proceed(
                                chain.request().newBuilder().addHeader("x-request-id", requestId)
                                        .build()
                        )
                    }
                }
        )
    }

    /**
     * The defaults are a new UniqueIdGenerator per call, version v1, and a refresh URL made by
     * appending "/refresh" to accessTokenUrl, so "auth/token" yields "auth/token/refresh".
     */
    fun <API> makeBKTSmartService(
            api: Class<API>,
            baseUrl: String,
            accessTokenUrl: String,
            handshakeEndpoint: String,
            tokenProvider: TokenProvider,
            certificateProvider: CertificateProvider,
            idGenerator: UniqueIdGenerator = UniqueIdGenerator(),
            refreshTokenUrl: String = "$accessTokenUrl/refresh",
            version: ServiceVersion = ServiceVersion.v1
    ): API {
        // The version suffix is appended directly, so baseUrl must end in a way that joins
        // correctly with version.versionCode.
        val fullUrl = baseUrl + version.versionCode

        SecureNetwork.enableOAuth2(
                accessTokenUrl,
                refreshTokenUrl,
                object : RefreshTokenProvider() {
                    override fun getAccessToken(): String? {
                        return tokenProvider.accessToken
                    }

                    override fun getRefreshToken(): String? {
                        return tokenProvider.refreshToken
                    }

                    override fun putAccessToken(accessToken: String) {
                        tokenProvider.putAccessToken(accessToken)
                    }

                    override fun putRefreshToken(refreshToken: String) {
                        tokenProvider.putRefreshToken(refreshToken)
                    }
                },
                true
        )

        // The handshake's RSA public key comes from the app's settings file, beside the pin.
        SecureNetwork.enableCryptography(
                handshakeEndpoint,
                certificateProvider.getHandshakePublicKey().decodeFromBase64()
        )

        // Pins a single hostname and digest pin, both read from certificateProvider.
        SecureNetwork.enableSSLPinning(
                Pair(certificateProvider.getCertificateHostname(), certificateProvider.getCertificateDigestPin())
        )

        // The callbacks hand SecureNetwork's Retrofit and OkHttp builders to the private configure
        // functions, which add the Gson converter, the timeouts and the request-id interceptor.
        return SecureNetwork.createSecureAPI(
                baseUrl = fullUrl,
                api = api,
                retrofitConfigCallback = { builder -> configureRetrofit(builder)},
                clientConfigCallback = { builder -> configureOkHttp(idGenerator, builder) }
        )
    }

}
