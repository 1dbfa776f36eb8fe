package al.com.bkt.mobile.auth

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer

/**
 * Logging out from the profile: the confirmation sheet's "log out" ends the session at the bank
 * and the app goes back to the pre-login screen.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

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
    fun logOutEndsTheSessionAndReturnsToPreLogin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val sessions = AuthJobsArea.sessions(bank, StartChain.RETAIL_USER)
            driver.click(R.id.btn_profile)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity")
            driver.click(R.id.btn_logout)
            val sheet = AuthScreens.awaitDialog(driver, LogoutConfirmationBottomSheet::class.java)
            sheet.dialog!!.findViewById<View>(R.id.btn_logout)!!.performClick()
            driver.awaitScreen(StartChain.PRE_LOGIN)
            assertEquals(sessions - 1, AuthJobsArea.sessions(bank, StartChain.RETAIL_USER))
        }
    }
}
