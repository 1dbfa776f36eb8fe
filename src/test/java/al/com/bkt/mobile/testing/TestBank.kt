package al.com.bkt.mobile.testing

import stubs.bank.BankServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The bank's stand-in for a test class, and the app's settings pointed at it.
 *
 * Call [start] from a companion `@BeforeClass @JvmStatic` method: that runs before Robolectric
 * creates the Application (BKTSmartApp), which reads the settings and opens the device key store.
 * Stop the server in `@AfterClass`. Three wrong passwords or codes block a user, so each test
 * class gets a fresh server.
 */
object TestBank {

    /**
     * Starts the stand-in on a free port (plain HTTP), sets the `bkt.settings.*` system properties
     * the app's settings read (gateway base URL and handshake key) and installs the stand-in of
     * the device key store.
     */
    @JvmStatic
    fun start(): BankServer {
        // Port 0 lets the system pick a free port, so servers of different test classes don't
        // clash.
        val bank = BankServer.start(0, false)
        pointAppAt(bank)
        AndroidKeyStoreStandIn.install()
        return bank
    }

    /** Points the app's settings at [bank]: base URL and the public key of its handshake. */
    @JvmStatic
    fun pointAppAt(bank: BankServer) {
        System.setProperty("bkt.settings.baseUrl", bank.baseUrl())
        // System properties are process-wide. They stay set for later test classes until another
        // call overwrites them.
        System.setProperty("bkt.settings.rsaPublicKey", bank.rsaPublicKey())
        // A plain-HTTP stand-in on 127.0.0.1 has no certificate to pin.
        System.setProperty("bkt.settings.certificateHostname", "")
        System.setProperty("bkt.settings.certificateDigestPin", "")
        // The card payments' 3-D Secure gate is served by the stand-in too.
        System.setProperty("bkt.settings.threeDGatewayUrl", stubs.bank.ThreeDGate.url(bank))
        // The Smart Invest demo's server beside it (its addresses are in the bank's texts), over
        // HTTPS with the stand-ins' certificate, which this JVM trusts.
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(stubs.bank.InvestDemo.trustingSocketFactory())
    }
}
