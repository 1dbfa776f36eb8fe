package al.com.bkt.mobile.start

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The app's way in, from the launcher through BKTSmartApp, against the bank's stand-in: the splash
 * (handshake, keys, language data) moves on to the pre-login screen with its services.
 */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun theLauncherLeadsThroughTheSplashToThePreLoginScreen() {
        AppDriver().use { driver ->
            val preLogin = StartChain.toPreLogin(driver)

            assertEquals(StartChain.PRE_LOGIN, preLogin.javaClass.name)
            assertTrue(driver.view<View>(R.id.btn_login).isShown)
        }
    }
}
