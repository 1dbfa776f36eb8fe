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
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStatusTest {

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
    fun aDeviceWithoutAnApplicationIsOfferedANewOne() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_register)
            driver.click(R.id.btn_not_bkt_customer)
            driver.clickText("Check applications")
            driver.type(R.id.et_email, EMAIL)
            driver.click(R.id.btn_next)
            var sent: String? = null
            driver.idleUntil("the code sent to $EMAIL") { bank.emailCode(EMAIL)?.also { sent = it } != null }
            driver.type(R.id.et_otp, sent!!)

            driver.idleUntil("no application found") { driver.screenText().contains("No application found") }
            assertEquals(0, bank.onboardingApplications())
            driver.clickText("Create new application")
            driver.idleUntil("the application opened") { bank.onboardingApplications() == 1 }
        }
    }

    private val EMAIL = "drita.meta@mail.example"
}
