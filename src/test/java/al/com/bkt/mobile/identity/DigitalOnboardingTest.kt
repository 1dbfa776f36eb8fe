package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * Digital onboarding's first steps, from the pre-login screen's register button: a newcomer picks
 * the account to open, proves his email with the code the bank sends to it, and reaches the data
 * preparation step.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalOnboardingTest {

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
    fun theEmailCodeLeadsToTheDataPreparationStep() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_register)
            driver.click(R.id.btn_not_bkt_customer)
            driver.clickText("Current account debit")

            // Not an email: the next step stays closed.
            driver.type(R.id.et_email, "ana.kola")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.type(R.id.et_email, EMAIL)
            driver.click(R.id.btn_next)

            driver.awaitView<View>(R.id.et_otp)
            var sent: String? = null
            // The stub bank keeps the code it sent; it is polled until it appears and kept for the
            // steps below.
            driver.idleUntil("the code sent to $EMAIL") { bank.emailCode(EMAIL)?.also { sent = it } != null }
            // A wrong code is refused with the bank's message and the field emptied for another try.
            driver.type(R.id.et_otp, if (sent!!.startsWith("0")) "1" + sent!!.drop(1) else "0" + sent!!.drop(1))
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("The code you entered is not correct.") }
            // The code field may be a container, so its first EditText is the one checked for
            // being emptied.
            driver.idleUntil("the field emptied") { driver.view<View>(R.id.et_otp).let { firstEdit(it)?.text.isNullOrEmpty() } }
            driver.type(R.id.et_otp, sent!!)

            // The code is used up, and the bank opens the newcomer's application.
            driver.idleUntil("the application opened") { bank.onboardingApplications() == 1 }
            // A used code is no longer returned by the bank.
            assertEquals(null, bank.emailCode(EMAIL))
        }
    }

    /**
     * Depth first: the view itself if it is an EditText, else the first one found among its
     * children in order, else null.
     */
    private fun firstEdit(view: View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEdit(g.getChildAt(it)) } }

    private val EMAIL = "ana.kola@mail.example"
}
