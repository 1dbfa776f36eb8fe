package al.com.bkt.mobile.auth

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.GaussianTabView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * Logging in from the pre-login screen: customer number or business user, password, the SMS code;
 * and what the bank refuses on the way (a wrong password, a wrong code).
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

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

        private const val BUSINESS_COMPANY = "2000789"
        private const val BUSINESS_PERSON = "1003456"
    }

    @Test
    fun retailCustomerLogsInWithPasswordAndSmsCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            assertEquals(StartChain.DASHBOARD, driver.current.javaClass.name)
        }
    }

    @Test
    fun businessUserLogsInOnTheBusinessTab() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.awaitView<GaussianTabView>(R.id.gaussian_tab_view).select(1)
            driver.type(R.id.et_company_id, BUSINESS_COMPANY)
            driver.type(R.id.et_customer_id_business, BUSINESS_PERSON)
            driver.type(R.id.et_password_business, StartChain.BUSINESS_PASSWORD)
            val before = BankServer.lastOtp(StartChain.BUSINESS_USER)
            AuthScreens.clickText(driver, driver.current.getString(al.com.bkt.localization.R.string.login))
            driver.idleUntil("the SMS code for the business user") {
                BankServer.lastOtp(StartChain.BUSINESS_USER).let { it != null && it != before }
            }
            driver.type(R.id.et_otp, BankServer.lastOtp(StartChain.BUSINESS_USER)!!)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }

    @Test
    fun wrongPasswordIsRefusedWithTheBanksMessage() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            driver.type(R.id.et_password, "Not-the-password1")
            driver.click(R.id.btn_login)
            AuthScreens.awaitText(driver, "Wrong customer number or password.")
            assertEquals(StartChain.LOGIN, driver.current.javaClass.name)
        }
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheRightOneStillLogsIn() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.toOtp(driver)
            StartChain.enterOtp(driver) { code -> code.reversed().takeIf { it != code } ?: "000000" }
            // The screen stays on the code; a new one is not sent for a wrong one.
            assertEquals(StartChain.LOGIN, driver.current.javaClass.name)
            driver.type(R.id.et_otp, BankServer.lastOtp(StartChain.RETAIL_USER)!!)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }
}
