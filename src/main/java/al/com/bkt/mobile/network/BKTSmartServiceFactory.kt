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

/**
 * Every call reconfigures the shared SecureNetwork state (OAuth2, cryptography, pinning) before
 * building the API, so the last call's settings apply.
 */
object BKTSmartServiceFactory {

    private val timeUnit = TimeUnit.SECONDS

    private fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(GsonConverterFactory.create())
    }

    private fun configureOkHttp(
            idGenerator: UniqueIdGenerator,
            builder: OkHttpClient.Builder) {

        // Writes get twice the connect and read timeout (120 s versus 60 s) to allow for larger
        // request bodies.
        builder.connectTimeout(60, timeUnit)
                .readTimeout(60, timeUnit)
                .writeTimeout(120, timeUnit)

        builder.addInterceptor(
                object : Interceptor {
                    // A new id is generated per request, so retries through this chain each carry
                    // their own x-request-id.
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

    fun <API> makeBKTSmartService(
            api: Class<API>,
            baseUrl: String,
            accessTokenUrl: String,
            handshakeEndpoint: String,
            tokenProvider: TokenProvider,
            certificateProvider: CertificateProvider,
            idGenerator: UniqueIdGenerator = UniqueIdGenerator(),
            refreshTokenUrl: String = "https://api.example/mobile-api-gateway/api/v1/oauth/token/refresh",
            version: ServiceVersion = ServiceVersion.V1
    ): API {
        // The version suffix is appended directly, so baseUrl must end in a way that joins
        // correctly with version.value.
        val fullUrl = baseUrl + version.value

        // The token provider is only adapted here; reading and storing tokens stays with
        // TokenProvider.
        SecureNetwork.enableOAuth2(
                accessTokenUrl,
                refreshTokenUrl,
                object : RefreshTokenProvider() {
                    override fun getAccessToken(): String {
                        return tokenProvider.getAccessToken()
                    }

                    override fun getRefreshToken(): String {
                        return tokenProvider.getRefreshToken()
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

        // The key is base64 text split across concatenated literals; the pieces must stay in order
        // and unchanged or decoding yields a different key.
        SecureNetwork.enableCryptography(
                handshakeEndpoint,
                ("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAueZfbjSUkeE8ctJ3jFrPFFUZ4UcNLtnLZ8ge4NvWKPI3dl7SSOwGIAV8qFj15WXUkHpc8GLKtu09baYnONkEtCSdzkCMMeb99FU6z1C/78peTFsNC6sXWotwh4DR1E+QY3kW0i69mOYyDKUd" +
                        "+Xr1vGK/k41wZUdfLswz7/vw06GE5iIf2fsGMDXQyKrboEb4TAEPDJMkbGoisw60Dy3UTB2rUVKgt2a3OlKJegvzzOqhDWAg/TWp37M9p7u0xxVMveCXVcw47/ogiy5zOVsiExRsF4Ul2khUetjD1Wt1RHQjdDHDfRLWtolRMLCjZjBYnjEBv4EQYcUWf0d4T1Q0heYshi0zLQ6x8KFbLFUJ0+lUJF1i9aRwxlvHIYeO" +
                        "T8Fz9rqKO4mhF+Vvt+nC6vfWreRIcUrKqYn1egybEFZ+SPExzzvDMibyeedFSoN6qBeaHGD6z4O8NA8vyRyGfZG+Xv3c8p1GkSAAANPUNtiSCa6teFK+V4h5jm+uBNhI89H1fgWWRWsX6d1rqr1TXN8VvR8PMVY9rYhMGeHLtm9fLBq4qk4q6Kb1S2cId3LTKqJCTWXxrk7YvO23IA7AncyCoI0d4X0Atd3TUsA3PES29OBIoQgXT7gBE/chbnUbY/UpMSkyYjAgnEPekgD" +
                        "39V4KMy7rdn4Ea7GLo9c2wDNp8zsCAwEAAQ==").decodeFromBase64()
        )

        // Pinning uses a single hostname and digest pair, so other hosts get no pin from this
        // call.
        SecureNetwork.enableSSLPinning(
                Pair(certificateProvider.getCertificateHostname(), certificateProvider.getCertificateDigestPin())
        )

        // Retrofit gets a Gson converter and OkHttp gets the timeouts and the request-id
        // interceptor through these callbacks.
        return SecureNetwork.createSecureAPI(
                baseUrl = fullUrl,
                api = api,
                retrofitConfigCallback = { builder -> configureRetrofit(builder)},
                clientConfigCallback = { builder -> configureOkHttp(idGenerator, builder) }
        )
    }

}
