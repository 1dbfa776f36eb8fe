/*
 * Robolectric tests that drive the app through the profile screens against a stub bank server that
 * one companion object starts once for the whole class. Each test opens an AppDriver, goes to
 * pre-login, logs in as the retail user through StartChain, then taps views by id, types, and
 * waits with idleUntil or awaitScreen for text, a view state or a named activity. Most tests
 * finish by reading what the stub bank stored, through ProfileJobsArea or AuthJobsArea, and
 * comparing it with what was typed. Because the bank outlives each test, a test that changes
 * shared login data restores it before it ends. Two taps on the same button are kept at least
 * PAUSE apart.
 */
package al.com.bkt.mobile.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.auth.FingerprintSensor
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.update.EditProfileInformationFragment
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileActivity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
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
 * him, his e-mail address and his address changed, his password changed after a new SMS code,
 * biometric login turned off. The
 * screen is tall enough for a whole picker list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProfileJobsTest {

    companion object {
        /**
         * Assigned in startBank before any test runs. Email, address and password changes made by
         * one test stay in it for the tests that run later.
         */
        private lateinit var bank: BankServer

        /** A person's pause between two taps of one button (the app drops a second within 500 ms). */
        private const val PAUSE = 600L

        /**
         * Runs once, before the first test of the class.
         */
        @BeforeClass
        @JvmStatic
        fun startBank() {
            // TestBank.start returns the server that every test's login and assertions use.
            bank = TestBank.start()
        }

        /**
         * Runs once, after the last test of the class.
         */
        @AfterClass
        @JvmStatic
        fun stopBank() {
            // Stops the shared server.
            bank.stop()
        }
    }

    /**
     * Checks the profile against the bank's data, then walks the e-mail change through a local
     * refusal, a bank refusal and a success.
     */
    @Test
    fun theProfileShowsTheCustomerAndANewEmailReachesTheBank() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            // Waiting for the stored e-mail address shows that the profile has loaded from the
            // bank before the name is checked.
            driver.idleUntil("the profile") { driver.screenText().contains("arben.hoxha@example.com") }
            assertTrue(driver.screenText().contains("Arben Hoxha"))

            driver.click(R.id.cl_email)
            driver.type(R.id.et_email, "arben.hoxha@")
            // An address with nothing after "@" keeps Next disabled, so the check is made in the
            // app before anything is sent to the bank.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // The address the bank already has is refused by the bank.
            driver.type(R.id.et_email, "arben.hoxha@example.com")
            // This is the first tap on Next. The bank's refusal arrives as on-screen text, which
            // the next line waits for.
            driver.click(R.id.btn_next)
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("This is already your e-mail address") }

            driver.type(R.id.et_email, "arben@hoxha.al")
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            // Reads back the address the stub bank now stores for the retail user. This proves the
            // request reached it.
            assertEquals("arben@hoxha.al", ProfileJobsArea.email(bank, StartChain.RETAIL_USER))
        }
    }

    /**
     * Changing the password first needs an SMS code on the token elevation screen. After that, a
     * mismatched repeat is refused before the matching one succeeds.
     */
    @Test
    fun thePasswordIsChangedFromTheProfileAfterAnSmsCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.click(R.id.btn_change_password)
            // The activity is named by its class string, and the wait must finish before enterOtp
            // types into it.
            driver.awaitScreen("al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity")
            StartChain.enterOtp(driver)

            driver.type(R.id.et_password, "Vlora2025x")
            // The repeat differs by its last character, so the "does not match" message is
            // expected.
            driver.type(R.id.et_repeat_password, "Vlora2025y")
            driver.click(R.id.btn_next)
            driver.idleUntil("the mismatch message") { driver.screenText().contains("Error passwords does not match") }

            driver.type(R.id.et_repeat_password, "Vlora2025x")
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            // Confirms that the stub bank now holds the new password.
            assertEquals("Vlora2025x", AuthJobsArea.password(bank, StartChain.RETAIL_USER))
            // The other tests of the class log in with the seeded password.
            AuthJobsArea.setPassword(bank, StartChain.RETAIL_USER, StartChain.RETAIL_PASSWORD)
        }
    }

    /**
     * Changes the address. Picking a country loads its cities from the bank, and Save stays
     * disabled until the street is long enough.
     */
    @Test
    fun aNewAddressReachesTheBankOnceItIsComplete() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            // Waiting for the stored street shows that the profile has loaded the current address.
            driver.idleUntil("the address") { driver.screenText().contains("Rruga e Kavajës 10") }
            driver.click(R.id.profile_information_container)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileActivity")

            driver.click(R.id.drop_down_country)
            driver.clickText("Kosovë")
            // The city list opens on the cities it holds when tapped: wait for Kosovo's from the bank.
            driver.idleUntil("Kosovo's cities") {
                // Finds EditProfileInformationFragment whether it is a top-level fragment or a
                // child of one, because flatMap adds each fragment's children and the fragment
                // itself. A null city list becomes empty, so the wait keeps going until the bank's
                // cities for the chosen country include Prizren.
                driver.awaitScreen(UpdateProfileActivity::class.java).supportFragmentManager.fragments
                    .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<EditProfileInformationFragment>()
                    .any { f -> f.viewModel.value.getCitiesLiveData().value.orEmpty().any { it.cityName == "Prizren" } }
            }
            // Opened only after the wait, so the picker lists the new country's cities.
            driver.click(R.id.drop_down_city)
            driver.clickText("Prizren")
            driver.type(R.id.et_user_administrative_zone, "Komuna e Prizrenit")
            driver.type(R.id.et_zip_code, "20000")
            // A street of fewer than four letters: no way on.
            driver.type(R.id.et_user_street, "Rr")
            // idleUntil lets the enabled state settle after typing, instead of reading it at once.
            driver.idleUntil("Save disabled") { !driver.view<View>(R.id.btn_next).isEnabled }

            driver.type(R.id.et_user_street, "Rruga Remzi Ademi 7")
            driver.idleUntil("Save enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            // The bank stores the address as street, zone, city, zip and country, joined by ", ".
            assertEquals("Rruga Remzi Ademi 7, Komuna e Prizrenit, Prizren, 20000, Kosovë",
                ProfileJobsArea.address(bank, StartChain.RETAIL_USER))
        }
    }
    @Test
    @Config(shadows = [FingerprintSensor::class])
    fun fastLoginTurnedOnFromTheDashboardsOfferLogsInByFingerAlone() {
        AppDriver().use { driver ->
            FingerprintSensor.enroll(RuntimeEnvironment.getApplication())
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            // The offer after a login with the password: Smart FNP on, "Do it now", the finger.
            driver.awaitText("Do it now")
            // The offer is found by its fragment tag "fasterLogin". Its switch and button are
            // looked up in the dialog's own window and tapped directly.
            val offer = (driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag("fasterLogin") as DialogFragment
            driver.tap(offer.dialog!!.findViewById<View>(R.id.sw_smart_fnp_login)!!)
            driver.tap(offer.dialog!!.findViewById<View>(R.id.btn_do_now)!!)
            // touch is sent only once the shadow reports that a prompt is open.
            driver.idleUntil("the fingerprint prompt") { FingerprintSensor.prompting }
            FingerprintSensor.touch()
            driver.click(R.id.btn_profile)
            driver.click(R.id.btn_logout)
            // The confirmation sheet has its own btn_logout, the same id as the profile's button,
            // so it is looked up inside that dialog.
            driver.tap(AuthScreens.awaitDialog(driver, LogoutConfirmationBottomSheet::class.java)
                .dialog!!.findViewById<View>(R.id.btn_logout)!!)

            // The login takes the finger, and the device's Smart FNP stands for the SMS code.
            driver.awaitScreen(StartChain.PRE_LOGIN)
            // No password or SMS code is entered below. Reaching the dashboard after one touch
            // shows that the finger alone logged in.
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.idleUntil("the fingerprint prompt") { FingerprintSensor.prompting }
            FingerprintSensor.touch()
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }
    /**
     * Turns biometric login on (password, then finger) and off again in the profile. After that,
     * the next login asks for the password and the SMS code, with no prompt.
     */
    @Test
    @Config(shadows = [FingerprintSensor::class])
    fun biometricLoginTurnedOffInTheProfileLogsInWithThePasswordAgain() {
        AppDriver().use { driver ->
            FingerprintSensor.enroll(RuntimeEnvironment.getApplication())
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            // On after the password again and the finger, then off.
            driver.click(R.id.sw_biometric_login)
            // Turning the switch on opens this activity, which asks for the password before the
            // fingerprint prompt.
            driver.awaitScreen("al.com.bkt.mobile.auth.ui.biometrics.EnableBiometricActivity")
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_next)
            driver.idleUntil("the fingerprint prompt") { FingerprintSensor.prompting }
            FingerprintSensor.touch()
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity")
            // The second tap on the same switch turns biometric login off again.
            driver.click(R.id.sw_biometric_login)
            driver.click(R.id.btn_logout)
            driver.tap(AuthScreens.awaitDialog(driver, LogoutConfirmationBottomSheet::class.java)
                .dialog!!.findViewById<View>(R.id.btn_logout)!!)

            // The remembered customer's login asks for the password, no finger.
            driver.awaitScreen(StartChain.PRE_LOGIN)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_login)
            // Checked right after the login tap: the shadow shows no fingerprint prompt open.
            assertFalse(FingerprintSensor.prompting)
            // With the finger off, the SMS code is needed again before the dashboard.
            StartChain.enterOtp(driver)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }
    /**
     * Turns Soft OTP on with a PIN entered twice, changes the PIN after a wrong current PIN is
     * refused, and then checks that the code made with the new PIN is accepted by the bank.
     */
    @Test
    fun theSoftOtpPinIsChangedInItsSettingsAndItsCodeTakenByTheBank() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            // Soft OTP on, its PIN 2580 twice.
            driver.click(R.id.sw_soft_otp_activate)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_next)
            driver.type(R.id.et_pin, "2580")
            driver.click(R.id.btn_next)
            // tv_soft_pin_info appears on the repeat-PIN step, so the second entry is typed only
            // once that step shows.
            driver.awaitView<View>(R.id.tv_soft_pin_info)
            driver.type(R.id.et_pin, "2580")
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_next)
            driver.click(R.id.app_btn_tertiary)

            // Its settings, "change PIN": a wrong current PIN refused, then the right one and the new.
            driver.click(R.id.btn_soft_otp)
            driver.click(R.id.btn_change_pin)
            driver.type(R.id.et_pin, "1111")
            driver.click(R.id.btn_next)
            // A PIN that does not match the current one is refused with this text.
            driver.awaitText("Wrong PIN")
            driver.type(R.id.et_pin, "2580")
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_next)
            // cb_remember_pin marks the new-PIN step that follows a correct current PIN.
            driver.awaitView<View>(R.id.cb_remember_pin)
            driver.type(R.id.et_pin, "1357")
            driver.click(R.id.btn_next)
            driver.awaitText("Soft OTP PIN changed success info")
            driver.clickText("Return profile settings")

            // "Generate": the new PIN gives the offline code, which the bank takes.
            driver.click(R.id.btn_soft_otp)
            driver.click(R.id.btn_generate)
            driver.type(R.id.et_pin, "1357")
            // The view can show text without digits before the code is generated, so the wait
            // lasts until a digit appears.
            driver.idleUntil("the code") { driver.view<TextView>(R.id.tv_otp).text.any { it.isDigit() } }
            // Only the digits are kept, so any spacing in the shown code is dropped; for example,
            // "123 456" gives "123456".
            val code = driver.view<TextView>(R.id.tv_otp).text.filter { it.isDigit() }.toString()
            // The stub bank decides whether the code is valid for the retail user's Soft OTP.
            assertTrue(AuthJobsArea.acceptsSoftOtp(bank, StartChain.RETAIL_USER, code))
        }
    }
}
