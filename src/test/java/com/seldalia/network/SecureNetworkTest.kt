package com.seldalia.network

import android.app.Application
import android.os.Looper
import com.google.gson.JsonObject
import com.seldalia.core.MobKit
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import stubs.bank.BankServer

/**
 * The secure channel of SecureNetwork against the bank stand-in: the RSA handshake hands the
 * server an AES key, then a crypto API call goes out with the device id and comes back decrypted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureNetworkTest {

    /**
     * This is the one endpoint the test calls through the encrypted channel; its response carries
     * the clientId the assertion compares.
     */
    interface PublicKeysApi {
        @GET("v1/public/services/third-party/keys")
        fun keys(@Query("deviceType") deviceType: String): Call<JsonObject>
    }

    private lateinit var bank: BankServer

    @Before
    fun setUp() {
        bank = BankServer.start(0, false)
        MobKit.init(RuntimeEnvironment.getApplication(), false, SecureNetwork)
    }

    @After
    fun tearDown() {
        bank.stop()
    }

    @Test
    fun handshakeOpensTheChannelThatEncryptedCallsUse() {
        SecureNetwork.enableCryptography(bank.handshakeUrl(), Base64.getDecoder().decode(bank.rsaPublicKey()))

        var handshake: Pair<Boolean, Throwable?>? = null
        SecureNetwork.handshake(mapOf("x-request-id" to "kits-test")) { success, error, _ ->
            handshake = success to error
        }
        // The result is posted to the main thread once the call returns.
        val deadline = System.currentTimeMillis() + 10_000
        // The loop polls every 20 ms for up to 10 s. Each pass idles the main looper so that the
        // posted callback can actually run under Robolectric.
        while (handshake == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull("no handshake result", handshake)
        assertTrue("handshake failed: ${handshake?.second}", handshake!!.first)

        // The Gson converter is added through the config callback so that the decrypted body
        // parses into a JsonObject.
        val api = SecureNetwork.createCryptoAPI(
            bank.baseUrl(),
            PublicKeysApi::class.java,
            retrofitConfigCallback = { it.addConverterFactory(GsonConverterFactory.create()) }
        )
        val response = api.keys("ANDROID").execute()

        assertEquals(200, response.code())
        // The body has the shape result.keys, an array of {name, value}. The first call below
        // throws if no entry is named clientId.
        val keys = response.body()!!.getAsJsonObject("result").getAsJsonArray("keys").map { it.asJsonObject }
        assertEquals(bank.clientId(), keys.first { it.get("name").asString == "clientId" }.get("value").asString)
    }
}
