package al.com.bkt.mobile.auth

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.emailotp.EmailOtpLoginActivity
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.app.Activity
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer

/**
 * The restricted login of a customer who has no mobile banking yet: the bank's message names his
 * e-mail address, the app sends a code there, and the code gives him a session. Opened as the
 * pre-login message screen opens it for a message whose login type is the e-mail code.
 */
@RunWith(RobolectricTestRunner::class)
class EmailCodeLoginTest {

    companion object {
        private lateinit var bank: BankServer

        private const val EMAIL = "besa.krasniqi@mail.example"
        private const val MESSAGE = "COM-${AuthJobsArea.UNREGISTERED_CUSTOMER}-EM"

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
    fun theCodeSentToTheEmailAddressLogsTheCustomerIn() {
        AppDriver().use { driver ->
            val screen = toCodeScreen(driver)
            driver.type(R.id.et_otp, AuthJobsArea.lastEmailOtp(bank, EMAIL)!!)
            driver.idleUntil("the e-mail login to end") { screen.isFinishing || screen.isDestroyed }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        }
    }

    @Test
    fun aWrongCodeIsClearedAndTheScreenStays() {
        AppDriver().use { driver ->
            val screen = toCodeScreen(driver)
            val sent = AuthJobsArea.lastEmailOtp(bank, EMAIL)!!
            val wrong = sent.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
            driver.type(R.id.et_otp, wrong)
            driver.idleUntil("the wrong code to be cleared") {
                firstEdit(driver.view(R.id.et_otp))?.text.isNullOrEmpty()
            }
            assertFalse(screen.isFinishing)
        }
    }

    /** Pre-login, then the e-mail login with the message's address, up to the code screen. */
    private fun toCodeScreen(driver: AppDriver): Activity {
        val preLogin = StartChain.toPreLogin(driver)
        preLogin.startActivity(
            EmailOtpLoginActivity.callingIntent(preLogin, email = EMAIL, requestType = "DEEPLINK", referenceId = MESSAGE)
        )
        val screen = driver.awaitScreen(EmailOtpLoginActivity::class.java)
        val before = AuthJobsArea.lastEmailOtp(bank, EMAIL)
        driver.click(R.id.btn_next)
        driver.awaitView<android.view.View>(R.id.et_otp)
        driver.idleUntil("the e-mail with the code") {
            AuthJobsArea.lastEmailOtp(bank, EMAIL).let { it != null && it != before }
        }
        return screen
    }

    private fun firstEdit(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEdit(view.getChildAt(it)) }
        else -> null
    }
}
