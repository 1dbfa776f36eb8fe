package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The onboarding application's status, from the pre-login screen's register button: a newcomer
 * proves his email and asks for the application of his device; there is none, and he starts one.
 * At a second start of the app on the device, the application's status comes from the bank.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStatusTest {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            // The bank is started once for the class and stopped after its last test, so anything
            // it records carries across every test in this class.
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun aDeviceWithoutAnApplicationIsOfferedANewOneAndShowsItsStatusAtTheNextStart() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_register)
            driver.click(R.id.btn_not_bkt_customer)
            driver.clickText("Check applications")
            driver.type(R.id.et_email, EMAIL)
            driver.click(R.id.btn_next)
            var sent: String? = null
            // The wait only yields a Boolean, so `also` keeps the code the bank returned in `sent`
            // for typing on the next line.
            driver.idleUntil("the code sent to $EMAIL") { bank.emailCode(EMAIL)?.also { sent = it } != null }
            driver.type(R.id.et_otp, sent!!)

            driver.idleUntil("no application found") { driver.screenText().contains("No application found") }
            // Nothing exists before the button and exactly one application after it (the wait
            // below), so it is this click that opens it.
            assertEquals(0, bank.onboardingApplications())
            driver.clickText("Create new application")
            driver.idleUntil("the application opened") { bank.onboardingApplications() == 1 }
            driver.awaitScreen("al.com.bkt.mobile.common.bkteid.ui.EIDActivity")

            // He leaves the app; started again on the device, it shows his application's stage at the bank
            // and takes him back there, to the video identification.
            driver.closeActivities()
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_register)
            driver.click(R.id.btn_not_bkt_customer)
            driver.clickText("Check applications")
            driver.type(R.id.et_email, EMAIL)
            driver.click(R.id.btn_next)
            // `sent` is reassigned; the wait ends at the first non-null code the bank returns for
            // this email.
            driver.idleUntil("a new code sent to $EMAIL") { bank.emailCode(EMAIL)?.also { sent = it } != null }
            driver.type(R.id.et_otp, sent!!)
            driver.awaitText("Status title create workflow ID")
            driver.clickText("Take me there")
            driver.awaitScreen("al.com.bkt.mobile.common.bkteid.ui.EIDActivity")
            // Still one: the second start leads back to the existing application rather than
            // opening another.
            assertEquals(1, bank.onboardingApplications())
        }
    }

    private val EMAIL = "drita.meta@mail.example"
}
