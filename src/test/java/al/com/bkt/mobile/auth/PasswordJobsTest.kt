package al.com.bkt.mobile.auth

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import al.com.bkt.localization.R as LR

/**
 * The password jobs of sign-in: an expired password changed at login, and a forgotten one
 * recovered with the bank card and its PIN or with the unique code, then the SMS code and the new
 * password. Each test starts from a new stand-in, as each changes the retail user's password.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {

    companion object {
        private const val NEW_PASSWORD = "Prizren-2025!"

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

        private lateinit var bank: BankServer
    }

    private lateinit var driver: AppDriver

    @Before
    fun open() {
        driver = AppDriver()
    }

    @After
    fun close() {
        driver.close()
    }

    @Test
    fun anExpiredPasswordIsChangedBeforeTheLoginEnds() {
        AuthJobsArea.expirePassword(bank, StartChain.RETAIL_USER)
        StartChain.toPreLogin(driver)
        StartChain.toOtp(driver)
        StartChain.enterOtp(driver)
        setNewPassword(NEW_PASSWORD)
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(NEW_PASSWORD, AuthJobsArea.password(bank, StartChain.RETAIL_USER))
        restorePassword()
    }

    @Test
    fun aForgottenPasswordIsRecoveredWithTheCardAndItsPin() {
        val card = AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT")!!
        toRecoveryOptions()
        AuthScreens.clickText(driver, driver.current.getString(LR.string.your_bkt))
        AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
        driver.type(R.id.et_card_number, card.takeLast(6))
        driver.click(R.id.btn_next)
        driver.type(R.id.et_pin, AuthJobsArea.pin(bank, card)!!)
        driver.click(R.id.btn_next)
        enterNewCode()
        setNewPassword(NEW_PASSWORD)
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(NEW_PASSWORD, AuthJobsArea.password(bank, StartChain.RETAIL_USER))
        restorePassword()
    }

    @Test
    fun aForgottenPasswordIsRecoveredWithTheUniqueCode() {
        toRecoveryOptions()
        AuthScreens.clickText(driver, driver.current.getString(LR.string.unique_code))
        driver.type(R.id.et_unique_code, AuthJobsArea.parola(bank, StartChain.RETAIL_USER)!!)
        enterNewCode()
        setNewPassword(NEW_PASSWORD)
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(NEW_PASSWORD, AuthJobsArea.password(bank, StartChain.RETAIL_USER))
        restorePassword()
    }

    @Test
    fun aWrongPinDoesNotGoOnToTheSmsCode() {
        val card = AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT")!!
        val wrongPin = AuthJobsArea.pin(bank, card)!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        toRecoveryOptions()
        AuthScreens.clickText(driver, driver.current.getString(LR.string.your_bkt))
        AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
        driver.type(R.id.et_card_number, card.takeLast(6))
        driver.click(R.id.btn_next)
        driver.type(R.id.et_pin, wrongPin)
        driver.click(R.id.btn_next)
        // The bank answers that the PIN is wrong: the PIN screen stays, the code screen is not reached.
        driver.idleUntil("the PIN answer") { driver.current.findViewById<android.view.View>(R.id.et_pin)?.isShown == true }
        assertEquals(null, driver.current.findViewById<android.view.View>(R.id.et_otp))
        assertEquals(StartChain.RETAIL_PASSWORD, AuthJobsArea.password(bank, StartChain.RETAIL_USER))
    }

    /** Pre-login, login, "forgot password", the customer number: the ways the bank offers. */
    private fun toRecoveryOptions() {
        StartChain.toPreLogin(driver)
        driver.click(R.id.btn_login)
        driver.awaitScreen(StartChain.LOGIN)
        driver.click(R.id.tv_forgot_password)
        driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
        driver.click(R.id.btn_register)
        driver.awaitView<android.view.View>(R.id.rv_options)
    }

    private var lastCode: String? = null

    /** Waits for the SMS code the stand-in sends now and types it. */
    private fun enterNewCode() {
        val before = BankServer.lastOtp(StartChain.RETAIL_USER)
        driver.idleUntil("a new SMS code") {
            BankServer.lastOtp(StartChain.RETAIL_USER).let { it != null && it != before }
        }
        lastCode = BankServer.lastOtp(StartChain.RETAIL_USER)
        driver.type(R.id.et_otp, lastCode!!)
    }

    private fun setNewPassword(password: String) {
        driver.awaitView<android.view.View>(R.id.et_repeat_password)
        driver.type(R.id.et_password, password)
        driver.type(R.id.et_repeat_password, password)
        driver.click(R.id.btn_next)
    }

    /** The next test logs in with the seed's password again. */
    private fun restorePassword() {
        AuthJobsArea.setPassword(bank, StartChain.RETAIL_USER, StartChain.RETAIL_PASSWORD)
    }
}
