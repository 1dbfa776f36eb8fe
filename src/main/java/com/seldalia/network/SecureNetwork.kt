package com.seldalia.network

import android.app.Application
import com.seldalia.core.KitComponent
import com.seldalia.core.MobKit
import com.seldalia.network.provider.ClientCredentialsProvider
import com.seldalia.network.provider.RefreshTokenProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Network component that provides methods to create apis with http client based on the annotations of api methods.
 *
 * Before using this, a [MobKit] should be set up with the same application otherwise errors are thrown.
 */
object SecureNetwork: KitComponent {

    /**
     * Stays null until MobKit reports its setup finished; every public method goes through
     * getNetworkKit and throws before that.
     */
    private var networkKit: NetworkKit? = null

    /**
     * Fails fast with IllegalStateException instead of returning null, so calling any method
     * before MobKit setup is a hard error.
     */
    private fun getNetworkKit(): NetworkKit {
        return networkKit ?: throw IllegalStateException("Network not initialized. Did you enabled from MobKit?")
    }

    override fun setup(application: Application) {
        // observeForever has no lifecycle owner, so the observer is never removed and init runs
        // again on each emission.
        MobKit.getSetupLiveData().observeForever {
            initNetworkKit(application,it)
        }
    }

    /**
     * The emitted value is ignored; only the emission itself matters, as the signal that
     * components are ready.
     */
    private fun initNetworkKit(application: Application, isComponentsSetupFinished: Unit?) {
        // Reassigned on every setup emission; settings applied through the enable methods stay
        // only if getInstance hands back the same instance.
        networkKit = NetworkKit.getInstance(application)
    }

    /**
     * Enable cryptography for requests made with APIs created from this class.
     *
     * @param handShakeEndpoint The URL to be called for handshake.
     * @param rsaPublicKey The Byte array representation of the RSA public key.
     *
     * @see [createCryptoAPI]
     */
    fun enableCryptography(handShakeEndpoint: String, rsaPublicKey: ByteArray) {
        // Only stores the settings; no request is made here, so the handshake still has to be
        // started with handshake.
        getNetworkKit().handshakeUrl = handShakeEndpoint
        getNetworkKit().rsaPublicKey = rsaPublicKey
    }

    /**
     * Enable oauth 2 for requests made with APIs created from this class.
     *
     * @param accessTokenUrl The URL to get access token.
     * @param refreshTokenUrl The URL to get refresh token.
     * @param refreshTokenProvider The [RefreshTokenProvider] implementation, which supplies access token and refresh token.
     * @param autoRefreshAccessToken If true, the tokens will be refreshed automatically when needed.
     *
     * @see [createOAuthAPI]
     */
    fun enableOAuth2(
        accessTokenUrl: String,
        refreshTokenUrl: String,
        refreshTokenProvider: RefreshTokenProvider = RefreshTokenProvider(),
        autoRefreshAccessToken: Boolean
    ) {
        // Assignments take effect for APIs created afterwards, so call this before createOAuthAPI
        // or createSecureAPI.
        getNetworkKit().tokenUrl = accessTokenUrl
        getNetworkKit().refreshTokenUrl = refreshTokenUrl
        getNetworkKit().refreshTokenProvider = refreshTokenProvider
        getNetworkKit().autoRefreshAccessToken = autoRefreshAccessToken
    }

    /**
     * Enable ssl pinning for requests made with APIs created from this class.
     *
     * This [certificatePins] param is the pairs of pinned urls and list of public key SHA256 hashes.
     *
     * @see [createCryptoAPI]
     */
    fun enableSSLPinning(certificatePins: Pair<String, List<String>>) {
        // Only one host pattern can be pinned, because a single Pair replaces any earlier pins.
        getNetworkKit().certificatePins = certificatePins
    }

    /**
     * Get the access token that has been received by oauth module. If not set, it returns null.
     *
     * @return access token or null.
     */
    fun getAuthToken(): String? {
        // Reads the current token from whichever provider was last passed to enableOAuth2, or the
        // default one if none was.
        return getNetworkKit().refreshTokenProvider.getAccessToken()
    }

    /**
     * Create an api that has cryptography interceptors.
     *
     * @param baseUrl The base URL of the API.
     * @param api The api interface class.
     * @param retrofitConfigCallback Configure the retrofit instance that is used by api.
     * @param clientConfigCallback Configure the client instance that is used by retrofit.
     */
    fun <API> createCryptoAPI(
        baseUrl: String,
        api: Class<API>,
        retrofitConfigCallback: (Retrofit.Builder) -> Unit = {},
        clientConfigCallback: (OkHttpClient.Builder) -> Unit = {}
    ): API {
        return getNetworkKit().createCryptoAPI(baseUrl, api, retrofitConfigCallback, clientConfigCallback)
    }

    /**
     * Create an api that has oauth2 interceptors.
     *
     * @param baseUrl The base URL of the API.
     * @param api The api interface class.
     * @param retrofitConfigCallback Configure the retrofit instance that is used by api.
     * @param clientConfigCallback Configure the client instance that is used by retrofit.
     */
    fun <API> createOAuthAPI(
        baseUrl: String,
        api: Class<API>,
        retrofitConfigCallback: (Retrofit.Builder) -> Unit = {},
        clientConfigCallback: (OkHttpClient.Builder) -> Unit = {}
    ): API {
        return getNetworkKit().createOAuthAPI(baseUrl, api, retrofitConfigCallback, clientConfigCallback)
    }

    /**
     * Create an api that has oauth2 and cryptography interceptors.
     *
     * @param baseUrl The base URL of the API.
     * @param api The api interface class.
     * @param retrofitConfigCallback Configure the retrofit instance that is used by api.
     * @param clientConfigCallback Configure the client instance that is used by retrofit.
     */
    fun <API> createSecureAPI(
        baseUrl: String,
        api: Class<API>,
        retrofitConfigCallback: (Retrofit.Builder) -> Unit = {},
        clientConfigCallback: (OkHttpClient.Builder) -> Unit = {}
    ): API {
        return getNetworkKit().createSecureAPI(baseUrl, api, retrofitConfigCallback, clientConfigCallback)
    }

    /**
     * Perform a handshake with the specified endpoint.
     *
     * Needs a handshake URL which is set via [enableCryptography].
     *
     * @param headerMap The headers to be sent with the request.
     * @param onResult The callback to be called when the request is completed.
     *
     * @see enableCryptography
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The declared exceptions come from the RSA and cipher setup, so they can be thrown
     * synchronously before onResult is called.
     */
    fun handshake(headerMap: Map<String, String>? = null, onResult: (success: Boolean, e: Throwable?, message: String?) -> Unit) {
        getNetworkKit().handshake(headerMap?.toMutableMap(), onResult)
    }

    /**
     * Get access and refresh tokens from the specified endpoint.
     *
     * If not set properly, an error is thrown when calling this method.
     *
     * @param credentialsProvider The provider to be used by network module to get oauth credentials.
     * @param username The username to be used if no provider is set. This is generally email or phone number.
     * @param password The password to be used if no provider is set.
     * @param headerMap The headers to be sent with the request.
     * @param onResult The callback to be called when the request is completed.
     *
     * @see enableOAuth2
     */
    fun tokenize(credentialsProvider: ClientCredentialsProvider? = null, username: String? = null, password: String? = null,
                 headerMap: Map<String, String>? = null, onResult: (success: Boolean, e: Throwable?, errorBody: String?, successBody: String?) -> Unit) {
        // Overwritten on every call, so passing null clears a provider set earlier and the
        // username and password are used instead.
        getNetworkKit().credentialsProvider = credentialsProvider
        // Asynchronous; the tokens are stored in the refresh token provider and the response body
        // arrives through onResult, so nothing is returned here.
        getNetworkKit().getAccessTokenAsync(username, password, headerMap?.toMutableMap(), onResult)
    }
}
