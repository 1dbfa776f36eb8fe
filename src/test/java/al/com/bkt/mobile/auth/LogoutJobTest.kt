package al.com.bkt.mobile.auth

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import android.view.View
import android.widget.TextView
import al.com.bkt.localization.localizedText
import org.junit.Assert.assertTrue
import al.com.bkt.localization.R as LR
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer

/**
 * The profile's sign-in settings: logging out (the confirmation sheet's "log out" ends the session
 * at the bank and the app goes back to the pre-login screen); turning on soft OTP after the
 * password is confirmed again, whose token then gives codes before login.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

    companion object {
        private lateinit var bank: BankServer

        private const val PROFILE = "al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity"
        /**
         * One PIN is used to set up the token, to confirm it and to generate a code before login.
         */
        private const val PIN = "2580"

        /** The app's buttons drop a second tap within 500 ms; a person's next tap comes later. */
        private const val NEXT_TAP = 600L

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
            // Counted after login, so logging out must remove exactly this session and no other.
            val sessions = AuthJobsArea.sessions(bank, StartChain.RETAIL_USER)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            logOut(driver)
            assertEquals(sessions - 1, AuthJobsArea.sessions(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun softOtpTurnedOnInTheProfileGivesACodeBeforeLogin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            driver.click(R.id.sw_soft_otp_activate)
            // Turning it on asks for the password again: a wrong one is refused.
            val notValid = driver.current.localizedText(LR.string.password_not_valid)
            driver.type(R.id.et_password, "Wrong-password-1")
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, notValid)
            driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(notValid) }
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_next)
            // The token's PIN, then again to confirm it: the bank activates the token.
            driver.type(R.id.et_pin, PIN)
            driver.click(R.id.btn_next)
            driver.awaitView<View>(R.id.tv_soft_pin_info)
            driver.type(R.id.et_pin, PIN)
            // Without this pause the second tap on next would fall within 500 ms of the first and
            // be dropped.
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            driver.click(R.id.app_btn_tertiary)
            logOut(driver)

            // Before login the token gives a code for the PIN, and the bank takes it.
            driver.click(R.id.btn_otp)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginActivity")
            driver.click(R.id.btn_generate_retail)
            driver.type(R.id.et_pin, PIN)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginActivity")
            // The code is read only once shown; before that the view is empty.
            driver.idleUntil("the code") { driver.view<TextView>(R.id.tv_otp_value).text.isNotEmpty() }
            assertTrue(AuthJobsArea.acceptsSoftOtp(bank, StartChain.RETAIL_USER, driver.view<TextView>(R.id.tv_otp_value).text.toString()))
        }
    }

    /** The profile's "log out", confirmed in its sheet, back to the pre-login screen. */
    private fun logOut(driver: AppDriver) {
        driver.click(R.id.btn_logout)
        val sheet = AuthScreens.awaitDialog(driver, LogoutConfirmationBottomSheet::class.java)
        // The profile screen has a button with the same id, so the search is limited to the
        // sheet's own dialog; both non-null assertions fail if the sheet has no dialog or no such
        // button.
        driver.tap(sheet.dialog!!.findViewById<View>(R.id.btn_logout)!!)
        driver.awaitScreen(StartChain.PRE_LOGIN)
    }
}
