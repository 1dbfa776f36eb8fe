package al.com.bkt.mobile.auth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.navigator.TokenElevationNavigator
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.app.Activity
import android.content.Intent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import al.com.bkt.localization.R as LR

/**
 * What a signed-in customer confirms again: a step-up of his session with a new SMS code, his
 * password before a sensitive action, and his fingerprint, which he links to his password and
 * then logs in with. Each screen is opened from the dashboard with the intent its callers use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FingerprintSensor::class])
class SignedInJobsTest {

    companion object {
        private lateinit var bank: BankServer

        private const val TOKEN_ELEVATION = "al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity"
        private const val CREDENTIAL_VALIDATION =
            "al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationActivity"
        private const val ENABLE_BIOMETRIC = "al.com.bkt.mobile.auth.ui.biometrics.EnableBiometricActivity"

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

    @After
    fun releaseSensor() {
        FingerprintSensor.reset()
    }

    @Test
    fun aStepUpIsConfirmedWithANewSmsCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            val dashboard = StartChain.logIn(driver)
            val loginCode = BankServer.lastOtp(StartChain.RETAIL_USER)
            dashboard.startActivity(TokenElevationNavigator.getIntent(dashboard.packageName))
            val screen = driver.awaitScreen(TOKEN_ELEVATION)
            // The bank offers the SMS code first to a customer without an active soft token.
            driver.awaitView<android.view.View>(R.id.et_otp)
            driver.idleUntil("the step-up SMS code") {
                BankServer.lastOtp(StartChain.RETAIL_USER).let { it != null && it != loginCode }
            }
            driver.type(R.id.et_otp, BankServer.lastOtp(StartChain.RETAIL_USER)!!)
            driver.idleUntil("the step-up to end") { screen.isFinishing || screen.isDestroyed }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertEquals(1, AuthJobsArea.elevations(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun aSensitiveActionIsConfirmedWithThePasswordAndAWrongOneIsRefused() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            val dashboard = StartChain.logIn(driver)
            dashboard.startActivity(Intent().setClassName(dashboard.packageName, CREDENTIAL_VALIDATION))
            val screen = driver.awaitScreen(CREDENTIAL_VALIDATION)

            driver.type(R.id.et_password, "Not-my-password1")
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, screen.localizedText(LR.string.password_not_valid))
            assertFalse(screen.isFinishing)

            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_next)
            driver.idleUntil("the confirmation to end") { screen.isFinishing || screen.isDestroyed }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        }
    }

    @Test
    fun theFingerprintLinkedToThePasswordLogsTheCustomerIn() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            val dashboard = StartChain.logIn(driver)
            dashboard.startActivity(Intent().setClassName(dashboard.packageName, ENABLE_BIOMETRIC))
            val screen = driver.awaitScreen(ENABLE_BIOMETRIC)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_next)
            driver.idleUntil("the fingerprint prompt") { FingerprintSensor.isPrompting }
            FingerprintSensor.touch()
            driver.idleUntil("the fingerprint to be linked") { screen.isFinishing || screen.isDestroyed }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        }

        // The app is started again: the login screen knows the customer and asks for his finger;
        // the password it unlocks logs him in, and the SMS code follows as with a typed one.
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            val loginCode = BankServer.lastOtp(StartChain.RETAIL_USER)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.idleUntil("the fingerprint prompt at login") { FingerprintSensor.isPrompting }
            FingerprintSensor.touch()
            driver.awaitView<android.view.View>(R.id.et_otp)
            driver.idleUntil("the SMS code of the fingerprint login") {
                BankServer.lastOtp(StartChain.RETAIL_USER).let { it != null && it != loginCode }
            }
            driver.type(R.id.et_otp, BankServer.lastOtp(StartChain.RETAIL_USER)!!)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }
}
