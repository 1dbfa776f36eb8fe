/*
 * Checks that AppSettings takes its endpoints and handshake key from "bkt.settings.*" system
 * properties, and that services built by serviceModule then reach a local BankServer. setUp starts
 * the bank, copies its values into four properties, initialises MobKit with SecureNetwork and
 * starts Koin with serviceModule plus settings, certificates and an in-memory token store.
 * tearDown stops Koin, clears the same four properties and stops the bank, so each test begins
 * fresh. The test compares the settings' URLs, performs the handshake, then fetches third-party
 * keys and matches the clientId. It awaits both asynchronous steps by turning the Robolectric main
 * looper.
 */
package al.com.bkt.mobile.network

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.di.THIRD_PARTY_KEYS_SERVICE
import al.com.bkt.mobile.di.serviceModule
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.repository.AuthRepositoryImpl
import al.com.bkt.mobile.network.repository.ThirdPartyKeysRepositoryImpl
import al.com.bkt.mobile.network.util.AppSettings
import al.com.bkt.mobile.network.util.CertificateProvider
import android.app.Application
import android.os.Looper
import com.seldalia.core.MobKit
import com.seldalia.network.SecureNetwork
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bank.BankServer

/**
 * The settings file's values give way to "bkt.settings.*" system properties: with the gateway and
 * handshake key of the bank stand-in set that way, the services the app's service module builds
 * open the secure channel and a repository call comes back from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatewaySettingsTest {

    /**
     * Keeps the tokens and the handshake flag only in fields. Registered as a Koin single, one
     * instance is shared by every service during a test. The handshake flag reads false until
     * setHandshake is called.
     */
    private class MemoryTokens : TokenProvider {
        override var accessToken: String? = null
        override var refreshToken: String? = null
        private var handshake = false
        override fun putAccessToken(token: String?) { accessToken = token }
        override fun putRefreshToken(token: String?) { refreshToken = token }
        override fun removeAccessToken() { accessToken = null }
        override fun removeRefreshToken() { refreshToken = null }
        override fun setHandshake(value: Boolean) { handshake = value }
        override fun isHandshakeMade(): Boolean = handshake
    }

    private lateinit var bank: BankServer
    /**
     * These must name exactly the properties set in setUp, because tearDown clears only these; a
     * new property added there needs its key here.
     */
    private val keys = listOf("baseUrl", "rsaPublicKey", "certificateHostname", "certificateDigestPin")

    @Before
    fun setUp() {
        bank = BankServer.start(0, false)
        System.setProperty("bkt.settings.baseUrl", bank.baseUrl())
        System.setProperty("bkt.settings.rsaPublicKey", bank.rsaPublicKey())
        System.setProperty("bkt.settings.certificateHostname", "")
        System.setProperty("bkt.settings.certificateDigestPin", "")
        val app = RuntimeEnvironment.getApplication()
        MobKit.init(app, false, SecureNetwork)
        // Koin's global context refuses a second start while one is running, so tearDown's
        // stopKoin is what lets the next test start it again.
        startKoin {
            androidContext(app)
            modules(serviceModule, module {
                single { AppSettings(app) }
                single { CertificateProvider(app) }
                single<TokenProvider> { MemoryTokens() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        keys.forEach { System.clearProperty("bkt.settings.$it") }
        bank.stop()
    }

    @Test
    fun systemPropertiesPointTheServicesAtTheStandIn() {
        // This AppSettings is built after the properties are set, so it reads their values.
        val settings = AppSettings(RuntimeEnvironment.getApplication())
        assertEquals(bank.handshakeUrl(), settings.handshakeUrl)
        assertEquals(bank.tokenUrl(), settings.accessTokenUrl)

        // Takes the service registered under the THIRD_PARTY_KEYS_SERVICE qualifier from the
        // global Koin context that setUp started.
        val repository = ThirdPartyKeysRepositoryImpl(
            org.koin.core.context.GlobalContext.get().get(named(THIRD_PARTY_KEYS_SERVICE))
        )

        // This stays null until the callback stores the pair of success and error; the callback's
        // third argument is ignored.
        var handshake: Pair<Boolean?, Throwable?>? = null
        AuthRepositoryImpl().doHandshake(mapOf("x-request-id" to "data-test")) { success, error, _ ->
            handshake = success to error
        }
        // The wait gives up silently after ten seconds, so the assertion below turns a timeout
        // into a clear failure.
        awaitOnMainLooper { handshake != null }
        assertNotNull("no handshake result", handshake)
        // The comparison to true handles the nullable Boolean; the message carries the error the
        // handshake reported.
        assertTrue("handshake failed: ${handshake?.second}", handshake!!.first == true)

        // Retrofit resumes a suspended call on the main looper, so the call runs off the test's
        // thread while the test keeps that looper turning.
        var response: Result<BaseResponse<ThirdPartyKeys>>? = null
        // runCatching stores a failure as a result too, so the wait below ends even when the call
        // throws; getOrThrow rethrows it.
        Thread { response = runCatching { runBlocking { repository.getKey(null, "ANDROID", emptyMap()) } } }.start()
        awaitOnMainLooper { response != null }

        // first throws if the bank sends no key named clientId.
        val clientId = response!!.getOrThrow().response!!.keys.first { it.name == "clientId" }.value
        assertEquals(bank.clientId(), clientId)
    }

    /**
     * Checks done every 20 ms and idles the main looper between checks so that posted callbacks
     * run. It returns when done is true or after 10,000 ms without failing, and leaves the verdict
     * to the caller.
     */
    private fun awaitOnMainLooper(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
