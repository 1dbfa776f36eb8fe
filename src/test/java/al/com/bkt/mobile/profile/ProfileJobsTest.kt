package al.com.bkt.mobile.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import stubs.bank.ProfileJobsArea

/**
 * The customer's profile, opened with the dashboard's profile button: what the bank holds about
 * him, his e-mail address and his address changed, his password changed after a new SMS code. The
 * screen is tall enough for a whole picker list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProfileJobsTest {

    companion object {
        private lateinit var bank: BankServer

        /** A person's pause between two taps of one button (the app drops a second within 500 ms). */
        private const val PAUSE = 600L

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
    fun theProfileShowsTheCustomerAndANewEmailReachesTheBank() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.idleUntil("the profile") { driver.screenText().contains("arben.hoxha@example.com") }
            assertTrue(driver.screenText().contains("Arben Hoxha"))

            driver.click(R.id.cl_email)
            driver.type(R.id.et_email, "arben.hoxha@")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // The address the bank already has is refused by the bank.
            driver.type(R.id.et_email, "arben.hoxha@example.com")
            driver.click(R.id.btn_next)
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("This is already your e-mail address") }

            driver.type(R.id.et_email, "arben@hoxha.al")
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertEquals("arben@hoxha.al", ProfileJobsArea.email(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun thePasswordIsChangedFromTheProfileAfterAnSmsCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.click(R.id.btn_change_password)
            driver.awaitScreen("al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity")
            StartChain.enterOtp(driver)

            driver.type(R.id.et_password, "Vlora2025x")
            driver.type(R.id.et_repeat_password, "Vlora2025y")
            driver.click(R.id.btn_next)
            driver.idleUntil("the mismatch message") { driver.screenText().contains("Error passwords does not match") }

            driver.type(R.id.et_repeat_password, "Vlora2025x")
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertEquals("Vlora2025x", AuthJobsArea.password(bank, StartChain.RETAIL_USER))
            // The other tests of the class log in with the seeded password.
            AuthJobsArea.setPassword(bank, StartChain.RETAIL_USER, StartChain.RETAIL_PASSWORD)
        }
    }

    @Test
    fun aNewAddressReachesTheBankOnceItIsComplete() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.idleUntil("the address") { driver.screenText().contains("Rruga e Kavajës 10") }
            driver.click(R.id.profile_information_container)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileActivity")

            driver.click(R.id.drop_down_country)
            driver.clickText("Kosovë")
            driver.click(R.id.drop_down_city)
            driver.clickText("Prizren")
            driver.type(R.id.et_user_administrative_zone, "Komuna e Prizrenit")
            driver.type(R.id.et_zip_code, "20000")
            // A street of fewer than four letters: no way on.
            driver.type(R.id.et_user_street, "Rr")
            driver.idleUntil("Save disabled") { !driver.view<View>(R.id.btn_next).isEnabled }

            driver.type(R.id.et_user_street, "Rruga Remzi Ademi 7")
            driver.idleUntil("Save enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertEquals("Rruga Remzi Ademi 7, Komuna e Prizrenit, Prizren, 20000, Kosovë",
                ProfileJobsArea.address(bank, StartChain.RETAIL_USER))
        }
    }
}
