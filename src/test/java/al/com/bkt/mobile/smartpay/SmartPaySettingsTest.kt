package al.com.bkt.mobile.smartpay

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProviderImp
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.AppSwitch
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import stubs.bank.SmartPayArea

/** SmartPay's profile settings, opened from the profile photo in SmartPay's header. */
@RunWith(RobolectricTestRunner::class)
class SmartPaySettingsTest {

    companion object {
        private lateinit var bank: BankServer
        /**
         * Given as a class name because awaitScreen(String) compares the top activity's class
         * name.
         */
        private const val SETTINGS = "al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsActivity"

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
    fun quickLoginTurnedOffAndOnThenForgetMeDeactivatesAndLogsOut() {
        AppDriver().use { driver ->
            SmartPayJobsTest().activateSmartPay(driver)
            // Activation reaches the bank asynchronously, so the registration is awaited before
            // settings open.
            driver.idleUntil("the device registration") { SmartPayArea.deviceRegistered(bank, StartChain.RETAIL_USER) }
            driver.click(R.id.iv_profile_image)
            driver.awaitScreen(SETTINGS)
            // A lambda, so each poll of idleUntil reads the switch afresh.
            val switch = { driver.view<AppSwitch>(R.id.sw_semi_auth_enabling).isChecked }
            driver.idleUntil("quick login shown on") { switch() }
            // Off: the bank drops the device's registration; on again: it registers it.
            driver.click(R.id.fl_semi_auth_enabling_container)
            // Both conditions must hold, so the step waits for the bank's round trip and not just
            // the switch.
            driver.idleUntil("quick login off") { !switch() && !SmartPayArea.deviceRegistered(bank, StartChain.RETAIL_USER) }
            driver.click(R.id.fl_semi_auth_enabling_container)
            driver.idleUntil("quick login on") { switch() && SmartPayArea.deviceRegistered(bank, StartChain.RETAIL_USER) }

            // Log out, then "return" in its sheet: back to SmartPay, still signed in.
            val sessions = AuthJobsArea.sessions(bank, StartChain.RETAIL_USER)
            driver.click(R.id.btn_log_out)
            driver.tap(driver.awaitDialog(R.id.btn_return).findViewById<View>(R.id.btn_return)!!)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity")
            // An equal count shows that "return" ended no session.
            assertEquals(sessions, AuthJobsArea.sessions(bank, StartChain.RETAIL_USER))

            // Forget me: the bank deactivates the device, SmartPay is no longer activated, logged out.
            driver.click(R.id.iv_profile_image)
            driver.awaitScreen(SETTINGS)
            driver.click(R.id.btn_forget_me)
            driver.awaitScreen(StartChain.PRE_LOGIN)
            // The logout can reach the bank after pre-login shows; with 3 sessions before, this
            // waits for 2.
            driver.idleUntil("the logout") { AuthJobsArea.sessions(bank, StartChain.RETAIL_USER) == sessions - 1 }
            assertFalse(SmartPayArea.deviceRegistered(bank, StartChain.RETAIL_USER))
            assertFalse(SmartPayDataProviderImp().isSmartPayActivated())
        }
    }
}
