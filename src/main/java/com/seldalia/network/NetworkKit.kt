/*
 * Builds Retrofit clients whose OkHttp stack can encrypt requests and decrypt responses with an
 * AES key agreed through an RSA handshake, add a Bearer access token, and refresh that token when
 * a server answers 401. handshake and getAccessTokenAsync both rebuild the shared tokenApi, run
 * asynchronously, store the AES key and IV or the tokens only when the server accepts them, and
 * post their result to the main thread. The three create…API factories differ only in which of the
 * AES interceptor, token interceptor and token authenticator they hand to createRetrofit. The AES
 * key, access token and device id are read from this instance each time a request runs, while
 * certificate pins, test hooks and timeouts are fixed when a client is built. A refresh inside the
 * authenticator needs tokenApi, so a token or handshake call must have run first.
 */
package com.seldalia.network

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.seldalia.core.MobKit
import com.seldalia.core.extension.decodeFromBase64
import com.seldalia.core.extension.debugLog
import com.seldalia.core.extension.encodeWithBase64
import com.seldalia.core.extension.getRandomBytes
import com.seldalia.core.util.SingletonHolder
import com.seldalia.network.api.HandshakeRequest
import com.seldalia.network.api.HandshakeResponse
import com.seldalia.network.api.TokenApi
import com.seldalia.network.api.TokenModel
import com.seldalia.network.call.SecureCallFactory
import com.seldalia.network.provider.ClientCredentialsProvider
import com.seldalia.network.provider.RefreshTokenProvider
import java.lang.reflect.Proxy
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * NetworkKit provides http network capabilities with advanced additions like encryption,
 * token refresh, token expire, additional headers
 */
class NetworkKit private constructor(context: Application) {
    /**
     * Instances come only through the companion, which receives the private constructor as its
     * factory.
     */
    companion object : SingletonHolder<NetworkKit, Application>(::NetworkKit)

    /**
     * X.509 (SubjectPublicKeyInfo) DER encoding of the server's RSA key; it must be set before
     * handshake, since the empty default makes key generation throw out of handshake rather than
     * reach onResult.
     */
    var rsaPublicKey: ByteArray = ByteArray(0)
    /**
     * Key and IV from the last accepted handshake; both stay null until handshakeCallback stores
     * them, and the AES interceptor answers 412 while either is null.
     */
    internal var aesKey: ByteArray? = null
    internal var aesIv: ByteArray? = null
    /**
     * Random id made at the start of each handshake, before the server answers; the AES
     * interceptor sends it in the x-mobkit-deviceid header whenever it is set.
     */
    var handshakeDeviceId: String? = null
    /**
     * Supplies clientId and clientSecret to the token and refresh calls; when null, both are sent
     * as null.
     */
    var credentialsProvider: ClientCredentialsProvider? = null

    /** Call config*/
    var certificatePins: Pair<String, List<String>>? = null

    /** Test */
    var testInterceptor: Interceptor? = null
    /**
     * Like testInterceptor, read only when createRetrofit builds a client, so it must be set
     * before the APIs or token calls are created.
     */
    var testDispatcher: Dispatcher? = null

    /** Encryption */
    private var encryptCipher: Cipher? = null
    private var decryptCipher: Cipher? = null
    /**
     * Rebuilt by initTokenApi on each handshake or getAccessTokenAsync call; until then both
     * synced token calls return null and the authenticator cannot refresh.
     */
    internal var tokenApi: TokenApi? = null
    /**
     * The authenticator makes one refresh attempt per entry, five in all.
     */
    private val retryDelays = arrayListOf<Long>(0, 2000, 3000, 5000, 10000)
    /**
     * One authenticator and one AES interceptor are shared by every client this instance builds,
     * so the lock in the authenticator serialises refreshes across all APIs.
     */
    private var autoAuthenticator: Authenticator = createTokenAuthenticator()
    private var aesInterceptor: Interceptor = createAesInterceptor()
    private val gson = Gson()
    private val jsonMediaType = "application/json".toMediaType()
    /**
     * Full token endpoint; its origin becomes the tokenApi base URL and the full string is passed
     * as the first argument of each token call.
     */
    var tokenUrl: String = ""
    var refreshTokenUrl: String = ""
    /**
     * Interceptor and authenticator read this field at each request, so replacing the provider
     * also affects clients that are already built.
     */
    var refreshTokenProvider: RefreshTokenProvider = RefreshTokenProvider()
    var handshakeUrl: String = ""

    /**
     * When false the authenticator returns null, so a 401 reaches the caller unchanged.
     */
    var autoRefreshAccessToken: Boolean = true

    /**
     * Wall-clock expiry in epoch milliseconds from the last token response that carried expiresIn;
     * null until then.
     */
    var nextExpireInMillis: Long? = null

    private fun createTokenAuthenticator(): Authenticator = object : Authenticator {
        // OkHttp calls this after a 401; returning a request retries it, returning null hands the
        // 401 to the caller.
        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
            val token = refreshTokenProvider.accessToken
            val requestToken: String? = response.request.header("Authorization")

            // Only requests that carried a Bearer header are refreshed; makeTokenInterceptor adds
            // none while no token is stored, so such requests are not retried.
            if (requestToken?.startsWith("Bearer") == true && token != null && autoRefreshAccessToken) {

                // The token read before the lock lets a thread that waited here see that another
                // thread already refreshed, and simply retry with the new token.
                synchronized(this) {
                    val updatedToken = refreshTokenProvider.accessToken

                    // If token was already renewed, no need to renew, just retry request with it
                    if (!updatedToken.isNullOrEmpty() && refreshTokenProvider.accessToken != token) {
                        return response.request
                            .newBuilder()
                            .header(
                                "Authorization",
                                "Bearer ${refreshTokenProvider.accessToken!!}"
                            )
                            .build()
                    }

                    // Else get a new one with retry mechanism
                    for (retryDelay in retryDelays) {
                        // An exception, a null response or a body without accessToken moves on to
                        // the next attempt; when all five fail the method falls through to return
                        // null.
                        try {
                            // Return only the first
                            callRefreshServiceSynced()
                                ?.let {
                                    // Inside apply, this is the new access token string.
                                    it.body()?.accessToken?.apply {
                                        // Set new token
                                        fetchTokenModel(it)

                                        // Retry request with the new token
                                        return response.request
                                            .newBuilder()
                                            .header("Authorization", "Bearer $this")
                                            .build()
                                    }
                                }

                        } catch (ignore: Exception) {
                        }
                    }
                }
            }

            // Nothing found return null
            return null
        }
    }

    /**
     * Stores both tokens of the body and derives the expiry, e.g. expiresIn 3600 at time T gives
     * nextExpireInMillis = T + 3,600,000; a null body changes nothing.
     */
    private fun fetchTokenModel(it: Response<TokenModel>) {
        it.body()?.let { tokenModel ->
            refreshTokenProvider.putAccessToken(tokenModel.accessToken)
            refreshTokenProvider.putRefreshToken(tokenModel.refreshToken)
            tokenModel.expiresIn?.let { expiresIn ->
                nextExpireInMillis = Date().time + (expiresIn.toLong() * 1000)
            }
        }
    }

    /**
     * Blocking call on the calling thread (the authenticator runs it on OkHttp's thread); null
     * when tokenApi is not built, and it uses the currently stored refresh token.
     */
    fun callRefreshServiceSynced(): Response<TokenModel>? {
        return tokenApi?.refreshToken(
            refreshTokenUrl,
            credentialsProvider?.clientId,
            credentialsProvider?.clientSecret,
            refreshTokenProvider.refreshToken
        )?.execute()
    }

    /**
     * Encryption only: no token header and no 401 refresh. Every call needs an accepted handshake
     * first, or the interceptor answers 412.
     */
    fun <API> createCryptoAPI(
        baseUrl: String, api: Class<API>,
        retrofitConfigCallback: (Retrofit.Builder) -> Unit = {},
        clientConfigCallback: (OkHttpClient.Builder) -> Unit = {}
    ): API {
        val retrofit = createRetrofit(
            retrofitBaseUrl = baseUrl,
            autoAuthenticator = null,
            aesInterceptor = aesInterceptor,
            tokenInterceptor = null,
            secureCallFactory = SecureCallFactory.create(this),
            retrofitConfigCallback = retrofitConfigCallback,
            clientConfigCallback = clientConfigCallback
        )
        val interfaceInstance = retrofit.create(api)
        // Returns a new proxy that forwards each call to the invocation handler behind Retrofit's
        // instance, passing the outer proxy as the receiver.
        return Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { proxy, method, args ->
            Proxy.getInvocationHandler(interfaceInstance).invoke(proxy, method, args)
        } as API
    }

    /**
     * Token header and 401 refresh without encryption; headerMap is added to every request of this
     * API.
     */
    fun <API> createOAuthAPI(
        baseUrl: String, api: Class<API>,
        retrofitConfigCallback: (Retrofit.Builder) -> Unit = {},
        clientConfigCallback: (OkHttpClient.Builder) -> Unit = {},
        headerMap: MutableMap<String, String>? = null
    ): API {
        val retrofit = createRetrofit(
            retrofitBaseUrl = baseUrl,
            autoAuthenticator = autoAuthenticator,
            aesInterceptor = null,
            tokenInterceptor = makeTokenInterceptor(headerMap),
            secureCallFactory = SecureCallFactory.create(this),
            retrofitConfigCallback = retrofitConfigCallback,
            clientConfigCallback = clientConfigCallback
        )
        val interfaceInstance = retrofit.create(api)
        return Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { proxy, method, args ->
            Proxy.getInvocationHandler(interfaceInstance).invoke(proxy, method, args)
        } as API
    }

    /**
     * Encryption plus tokens. The AES interceptor is added before the token interceptor, so the
     * body is encrypted first and the token header is then set on the encrypted request.
     */
    fun <API> createSecureAPI(
        baseUrl: String, api: Class<API>,
        retrofitConfigCallback: (Retrofit.Builder) -> Unit = {},
        clientConfigCallback: (OkHttpClient.Builder) -> Unit = {},
        headerMap: MutableMap<String, String>? = null
    ): API {
        val retrofit = createRetrofit(
            retrofitBaseUrl = baseUrl,
            autoAuthenticator = autoAuthenticator,
            aesInterceptor = aesInterceptor,
            tokenInterceptor = makeTokenInterceptor(headerMap),
            secureCallFactory = SecureCallFactory.create(this),
            retrofitConfigCallback = retrofitConfigCallback,
            clientConfigCallback = clientConfigCallback
        )
        val interfaceInstance = retrofit.create(api)
        return Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { proxy, method, args ->
            Proxy.getInvocationHandler(interfaceInstance).invoke(proxy, method, args)
        } as API
    }

    /**
     * Requests a token asynchronously with the client_credentials grant, also passing username and
     * password when given. It rebuilds the shared tokenApi with headerMap, so those headers go on
     * later refresh and synced token calls too.
     */
    fun getAccessTokenAsync(username: String? = null, password: String? = null,
                            headerMap: MutableMap<String, String>? = null, onResult:
                                (Boolean, Throwable?, String?, String?) -> Unit) {
        val baseUrl = extractOrigin(tokenUrl)
        // extractOrigin gives null for a URL without scheme or host, e.g. an empty tokenUrl; this
        // error is reported synchronously on the caller's thread, not posted.
        if (baseUrl.isNullOrEmpty()) {
            onResult.invoke(false, IllegalArgumentException("Token url is appropriate"), null, null)
            return
        }
        var call: Call<TokenModel>? = null
        initTokenApi(baseUrl = baseUrl, headerMap = headerMap)

        call = tokenApi?.getToken(
            tokenUrl,
            "client_credentials",
            credentialsProvider?.clientId,
            credentialsProvider?.clientSecret,
            userName = username, password = password
        )

        call?.enqueue(getAccessTokenCallback(onResult, this))
    }

    /**
     * Blocking variant without user credentials; it reuses whatever tokenApi the last token or
     * handshake call built and stores nothing from the result.
     */
    fun getAccessTokenSynced(): Response<TokenModel>? {
        return tokenApi?.getToken(
            tokenUrl,
            "client_credentials",
            credentialsProvider?.clientId,
            credentialsProvider?.clientSecret
        )?.execute()
    }

    /**
     * Makes a fresh AES key, IV and device id, encrypts them with the server's RSA key and posts
     * them; only a reply whose result is true makes the key and IV active. Errors from
     * rsaPublicKey are thrown, not passed to onResult.
     */
    fun handshake(headerMap: MutableMap<String, String>? = null, onResult: (Boolean, Throwable?, String?) -> Unit) {
        val spec = X509EncodedKeySpec(rsaPublicKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey = keyFactory.generatePublic(spec)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // Needs at least 48 bytes: 32 for an AES-256 key and 16 for the IV, the AES block size;
        // fewer makes copyOfRange throw.
        val randomData = getRandomBytes()

        val aesKey = randomData.copyOfRange(0, 32)
        val aesIv = randomData.copyOfRange(32, 48)

        // Set before the URL check and before the server answers, so the AES interceptor already
        // sends it even if this handshake fails.
        handshakeDeviceId = String(
            getRandomBytes().copyOfRange(fromIndex = 0, toIndex = 32),
            Charsets.UTF_8
        )

        // With PKCS#1 v1.5 padding the JSON must fit in the modulus length minus 11 bytes, e.g.
        // 245 bytes for a 2048-bit key, or doFinal throws.
        val handShakeObject = JsonObject()

        handShakeObject.addProperty("key", String(aesKey, Charsets.UTF_8))
        handShakeObject.addProperty("iv", String(aesIv, Charsets.UTF_8))
        handShakeObject.addProperty("deviceId", handshakeDeviceId)

        // Encrypt handshake payload using given Public key
        val encryptedText: ByteArray =
            cipher.doFinal(gson.toJson(handShakeObject).toByteArray(Charsets.UTF_8))

        val baseUrl = extractOrigin(handshakeUrl)
        if (baseUrl.isNullOrEmpty()) {
            onResult.invoke(false, IllegalArgumentException("Handshake url is appropriate"), null)
            return
        }
        // Replaces tokenApi with one built on the handshake origin and headerMap, discarding the
        // one any earlier token call built.
        initTokenApi(baseUrl, headerMap)

        val call = tokenApi?.doRSAHandshake(handshakeUrl, HandshakeRequest(
            data = encryptedText.encodeWithBase64()
        ))
        // The new key and IV travel only into the callback, so the instance keeps its previous key
        // until the server accepts this one.
        call?.enqueue(handshakeCallback(onResult, this, aesKey, aesIv))
    }

    /**
     * Builds one Retrofit instance with its own OkHttpClient; no converter is added here, so
     * callers supply one through retrofitConfigCallback, as initTokenApi does.
     */
    private fun createRetrofit(
        retrofitBaseUrl: String, autoAuthenticator: Authenticator? = null,
        aesInterceptor: Interceptor? = null,
        tokenInterceptor: Interceptor? = null,
        secureCallFactory: SecureCallFactory? = null,
        retrofitConfigCallback: (Retrofit.Builder) -> Unit = {},
        clientConfigCallback: (OkHttpClient.Builder) -> Unit = {}
    ): Retrofit {
        val retrofit = Retrofit.Builder()
        retrofit.baseUrl(retrofitBaseUrl)

        // Logging
        val logging = HttpLoggingInterceptor()
        // MobKit.isDebug is read at build time, so each client keeps the level it was built with.
        logging.level = if (MobKit.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Http client
        val httpClient = OkHttpClient.Builder()
        // Application interceptors run in the order added: AES, token, test, those from
        // clientConfigCallback, then logging. Requests are thus logged in their final encrypted
        // form, and responses pass logging before the AES interceptor decrypts them.
        if (autoAuthenticator != null) {
            httpClient.authenticator(autoAuthenticator)
        }
        if (aesInterceptor != null) {
            httpClient.addInterceptor(aesInterceptor)
        }
        if (tokenInterceptor != null) {
            httpClient.addInterceptor(tokenInterceptor)
        }
        testInterceptor?.let {
            httpClient.addInterceptor(it)
        }
        testDispatcher?.let {
            httpClient.dispatcher(it)
        }
        // Set before clientConfigCallback, so the callback can override both timeouts.
        httpClient.connectTimeout(60L, TimeUnit.SECONDS)
        httpClient.readTimeout(60L, TimeUnit.SECONDS)

        clientConfigCallback(httpClient)

        // Logging httpClient should be always last
        httpClient.addInterceptor(logging)
        // Applied after the callback, so usable certificatePins replace any CertificatePinner the
        // callback set.
        applyCertificatePins(httpClient)
        retrofit.client(httpClient.build())

        // Added before retrofitConfigCallback, so Retrofit tries this adapter factory before any
        // the callback adds.
        if (secureCallFactory != null) {
            retrofit.addCallAdapterFactory(secureCallFactory)
        }

        retrofitConfigCallback(retrofit)
        return retrofit.build()
    }

    /**
     * certificatePins pairs one host pattern with its pins; nothing is pinned when the pair is
     * null or either side is empty.
     */
    private fun applyCertificatePins(httpClient: OkHttpClient.Builder) {
        val pins = certificatePins
        if (pins != null && pins.first.isNotEmpty() && pins.second.isNotEmpty()) {
            val pinnerBuilder = CertificatePinner.Builder()
            pins.second.forEach {
                pinnerBuilder.add(pins.first, it)
            }
            httpClient.certificatePinner(pinnerBuilder.build())
        }
    }

    /**
     * Encrypts the query values marked by EncryptQuery and the whole body, then decrypts the data
     * member of the response. Request bodies become {"data": Base64 ciphertext}, and responses are
     * expected in the same shape.
     */
    private fun createAesInterceptor(): Interceptor = object : Interceptor {

        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            // Without a key the request never reaches the network; a local 412 is returned
            // instead.
            if (aesKey == null || aesIv == null) {
                return okhttp3.Response.Builder()
                    .code(412)
                    .body("".toResponseBody(null))
                    .protocol(Protocol.HTTP_2)
                    .message("Handshake not made")
                    .request(chain.request())
                    .build()
            }
            val localAesKey = aesKey!!
            val localAesIv = aesIv!!
            // A 32-byte key from handshake gives AES-256; CBC takes the 16-byte IV.
            val secretKey = SecretKeySpec(localAesKey, "AES")

            // Each request keeps its own ciphers: calls run on several threads at once, and a
            // Cipher shared between them (or read back from the field another call has just
            // replaced) garbles the data.
            val requestEncryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            requestEncryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(localAesIv))
            encryptCipher = requestEncryptCipher
            val requestDecryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            requestDecryptCipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(localAesIv))
            decryptCipher = requestDecryptCipher

            if (encryptCipher == null) {
                return chain.proceed(chain.request())
            }

            val localEncryptCipher = requestEncryptCipher

            val request = chain.request()
            // Retrofit tags each request with an Invocation naming the called interface method;
            // requests without that tag or annotation get no query encryption.
            val annotation = request.tag(Invocation::class.java)?.method()?.getAnnotation(EncryptQuery::class.java)

            // Encrypt queries
            var url: HttpUrl? = null
            // Query values and body share one cipher; doFinal resets it to its initialised state,
            // so each value and the body are encrypted separately with the same key and IV.
            url = annotation?.encryptQueries(request, localEncryptCipher)

            // Create new request
            val newRequest = request.newBuilder().also {
                if (url != null) {
                    it.url(url)
                }
                // Headers set here are still seen by the token interceptor and logging, which run
                // after this one.
                handshakeDeviceId?.let { deviceId -> it.header("x-mobkit-deviceid", deviceId) }
            }

            // The whole body, whatever its media type, is encrypted and replaced by a JSON body;
            // requests without a body only get the new URL and header.
            if (request.body != null) {
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                val requestStringAsByte = buffer.readByteArray()
                debugLog("Request string:${String(requestStringAsByte, Charsets.UTF_8)}")

                // Encrypt body
                val encryptedRequest = localEncryptCipher.doFinal(requestStringAsByte)

                val jsonObject = JsonObject().apply {
                    this.addProperty("data", encryptedRequest.encodeWithBase64())
                }

                newRequest.method(
                    request.method, gson.toJson(jsonObject).toRequestBody(jsonMediaType)
                )
            }

            if (decryptCipher == null) {
                return chain.proceed(newRequest.build())
            }
            val localDecryptCipher = requestDecryptCipher

            // Execute modified request and decrypt response according to new responsebody data
            val originalResponse = chain.proceed(newRequest.build())
            val newResponse = originalResponse.newBuilder()

            val originalResponseBody = originalResponse.body
            originalResponseBody?.let { responseBody ->
                val responseBodyContentAsByte = responseBody.bytes()
                // responseBody's byte stream was consumed and deleted, replace it with fake stream
                try {

                    // The response must be a JSON object whose data member is a Base64 ciphertext
                    // string.
                    val jsonData = gson.fromJson(
                        String(responseBodyContentAsByte, Charsets.UTF_8),
                        JsonObject::class.java
                    )

                    if (jsonData != null) {
                        val dataElement = jsonData.get("data")
                        // A JSON null data gives an empty body, as does an empty response, for
                        // which fromJson returns null.
                        if (!dataElement.isJsonNull) {
                            val data = dataElement.asString
                            val encryptedResponse = localDecryptCipher.doFinal(data.decodeFromBase64())
                            val decryptedString = String(encryptedResponse, Charsets.UTF_8)

                            debugLog("Response string: $decryptedString")

                            // Create new response body
                            newResponse.body(decryptedString.toResponseBody(null))
                        } else {
                            newResponse.body("".toResponseBody(null))
                        }
                    } else {
                        newResponse.body("".toResponseBody(null))
                    }

                } catch (e: BadPaddingException) {
                    // A ciphertext that fails to decrypt under the current key is reported as the
                    // same 412 as a missing handshake.
                    debugLog("Exception on decryption: ${e}.printStackTrace()")
                    return okhttp3.Response.Builder()
                        .code(412)
                        .body("".toResponseBody(null))
                        .protocol(Protocol.HTTP_2)
                        .message("Handshake not made")
                        .request(chain.request())
                        .build()
                } catch (invalidJson: RuntimeException) {
                    // Other runtime errors, such as malformed JSON or a non-string data member,
                    // pass the original bytes on with their original content type.
                    debugLog("Invalid json: ${String(responseBodyContentAsByte, Charsets.UTF_8)}")
                    newResponse.body(responseBodyContentAsByte.toResponseBody(responseBody.contentType()))
                }
            }

            // Status and headers of the server response are kept; only the body is replaced.
            return newResponse.build()
        }
    }

    /**
     * This client gets a Gson converter and headerMap on each request but no authenticator, token
     * or AES interceptor, so handshake, token and refresh calls are neither encrypted nor retried
     * on 401.
     */
    private fun initTokenApi(baseUrl: String, headerMap: MutableMap<String, String>?) {
        tokenApi =
            createRetrofit(
                baseUrl,
                retrofitConfigCallback = { it.addConverterFactory(GsonConverterFactory.create(gson)) },
                clientConfigCallback = { client ->
                    client.addInterceptor(makeCustomHeaderInterceptor(headerMap))
                    applyCertificatePins(client)
                }
            ).create(TokenApi::class.java)
    }

    private fun extractOrigin(url: String): String? {
        val parsedUrl = Uri.parse(url)
        val scheme = parsedUrl.scheme ?: return null
        val host = parsedUrl.host ?: return null

        return "$scheme://$host/"
    }

    /**
     * Encrypts, Base64-encodes without line breaks, then percent-encodes; any failure yields an
     * empty string, leaving the parameter with only the tag.
     */
    private fun encryptValue(byteArray: ByteArray, encryptCipher: Cipher): String {
        return try {
            val encodedByteArray = Base64.encodeToString(encryptCipher.doFinal(byteArray), Base64.NO_WRAP)
            Uri.encode(encodedByteArray)
        } catch (e: Exception) {
            debugLog(e.message ?: "")
            ""
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun clearApisAndCiphers() {
        // The AES key, IV, device id and URLs stay as they are.
        tokenApi = null
        refreshTokenProvider = RefreshTokenProvider()
        credentialsProvider = null
        encryptCipher = null
        decryptCipher = null
    }

    /**
     * With no queryName every parameter with a non-empty value is encrypted; otherwise only the
     * listed names are, and names absent from the URL are skipped. Each value becomes
     * encryptedValueTag followed by the encoded ciphertext.
     */
    private fun EncryptQuery.encryptQueries(request: Request, cipher: Cipher): HttpUrl {
        val newUrlBuilder = request.url.newBuilder()
        val queryTag = encryptedValueTag

        if (queryName.isEmpty()) {
            request.url.queryParameterNames.forEachIndexed { index, name ->
                val value = request.url.queryParameterValue(index)
                if (!value.isNullOrEmpty()) {
                    val encryptedValue = encryptValue(value.toByteArray(Charsets.UTF_8), cipher)
                    // setQueryParameter replaces every value of that name with this single one.
                    newUrlBuilder.setQueryParameter(name, "$queryTag$encryptedValue")
                }
            }
        } else {
            for (name in queryName) {
                // First position of the name among the parameter names; -1 means it is absent.
                val qIndex = request.url.queryParameterNames.indexOf(name)

                if (qIndex == -1) {
                    continue
                }

                val value = request.url.queryParameterValue(qIndex)
                if (!value.isNullOrEmpty()) {
                    val encryptedValue = encryptValue(value.toByteArray(Charsets.UTF_8), cipher)
                    newUrlBuilder.setQueryParameter(name, "$queryTag$encryptedValue")
                }
            }
        }

        return newUrlBuilder.build()
    }

    /**
     * Adds the given headers and, when an access token is stored, the Bearer Authorization header
     * to every request. The token is read at each request, so a refreshed token is used at once.
     */
    private fun makeTokenInterceptor(headerMap: Map<String, String>?): Interceptor = Interceptor { chain ->
        val newRequest = chain.request().newBuilder()
        // Map headers are set first, so the Bearer header below replaces any Authorization entry
        // in headerMap.
        headerMap?.forEach { (name, value) -> newRequest.header(name, value) }
        val token = refreshTokenProvider.accessToken
        // With a null or empty token no Authorization is sent, so a 401 on such a request is not
        // refreshed by the authenticator.
        if (!token.isNullOrEmpty()) {
            newRequest.header("Authorization", "Bearer $token")
        }
        chain.proceed(newRequest.build())
    }

    /**
     * Adds the given headers to every request of the token api (handshake, token, refresh).
     */
    private fun makeCustomHeaderInterceptor(headerMap: Map<String, String>?): Interceptor = Interceptor { chain ->
        val newRequest = chain.request().newBuilder()
        headerMap?.forEach { (name, value) -> newRequest.header(name, value) }
        chain.proceed(newRequest.build())
    }

    /**
     * Stores the tokens of a successful token response and reports the response body as JSON in
     * the fourth argument; a refused request reports its error body in the third. Results are
     * posted to the main thread, as SecureCall does.
     */
    private fun getAccessTokenCallback(
        onResult: (Boolean, Throwable?, String?, String?) -> Unit,
        kit: NetworkKit
    ): Callback<TokenModel> = object : Callback<TokenModel> {
        override fun onResponse(call: Call<TokenModel>, response: Response<TokenModel>) {
            val body = response.body()
            if (response.isSuccessful && body?.accessToken != null) {
                kit.fetchTokenModel(response)
                // Re-serialises the parsed model, so only fields that TokenModel maps appear in
                // the reported JSON.
                val successBody = gson.toJson(body)
                Handler(Looper.getMainLooper()).post { onResult(true, null, null, successBody) }
            } else {
                // A 2xx without accessToken also lands here; its errorBody is null, so the third
                // argument is null.
                val errorBody = response.errorBody()?.string()
                val error = HttpException(response)
                Handler(Looper.getMainLooper()).post { onResult(false, error, errorBody, null) }
            }
        }

        override fun onFailure(call: Call<TokenModel>, t: Throwable) {
            debugLog(t.message.toString())
            // Network errors and conversion failures arrive here; only the throwable is reported.
            Handler(Looper.getMainLooper()).post { onResult(false, t, null, null) }
        }
    }

    /**
     * Keeps the handshake's AES key and IV only when the server accepted them, so the AES
     * interceptor answers 412 until a handshake succeeds. Results are posted to the main thread,
     * as SecureCall does.
     */
    private fun handshakeCallback(
        onResult: (Boolean, Throwable?, String?) -> Unit,
        kit: NetworkKit,
        aesKey: ByteArray,
        aesIv: ByteArray
    ): Callback<HandshakeResponse> = object : Callback<HandshakeResponse> {
        override fun onResponse(call: Call<HandshakeResponse>, response: Response<HandshakeResponse>) {
            if (response.isSuccessful && response.body()?.result == true) {
                kit.aesKey = aesKey
                kit.aesIv = aesIv
                // The HTTP reason phrase, which can be empty, e.g. under HTTP/2.
                val message = response.message()
                Handler(Looper.getMainLooper()).post { onResult(true, null, message) }
            } else {
                val errorBody = response.errorBody()?.string()
                val error = HttpException(response)
                // Falls back to the reason phrase when there is no error body, e.g. a 200 whose
                // result is not true.
                Handler(Looper.getMainLooper()).post { onResult(false, error, errorBody ?: response.message()) }
            }
        }

        override fun onFailure(call: Call<HandshakeResponse>, t: Throwable) {
            debugLog(t.message.toString())
            Handler(Looper.getMainLooper()).post { onResult(false, t, t.message) }
        }
    }
}
