package al.com.bkt.mobile.auth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.password.RequirementAdapter
import androidx.recyclerview.widget.RecyclerView
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import al.com.bkt.localization.R as LR

/**
 * The password jobs of sign-in: an expired password changed at login; a forgotten one recovered
 * with the bank card and its PIN, or with the unique code, then the SMS code and the new password; wrong passwords refused
 * until the user is blocked, and the block removed with the card. The tests put the retail user's
 * password and state back as they found them.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {

    companion object {
        /**
         * Every test that sets this password calls restorePassword afterwards, so the next test
         * can log in with the seed's password.
         */
        private const val NEW_PASSWORD = "Prizren-2025!"
        /**
         * Matched as part of the shown text, so the bank's message must contain this exact
         * wording.
         */
        private const val WRONG_PASSWORD = "Wrong customer number or password."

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
        // Expired before the app starts, so the app asks for a new password after the SMS code
        // instead of opening the dashboard.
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
    fun aForgottenPasswordIsRecoveredWithTheCardAndItsPinAfterAWrongPin() {
        // The retail user must own a DEBIT card in the seed; otherwise the !! ends the test here.
        val card = AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT")!!
        val pin = AuthJobsArea.pin(bank, card)!!
        toRecoveryOptions()
        AuthScreens.clickText(driver, driver.current.localizedText(LR.string.your_bkt))
        AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
        // Only the card's last six digits are typed.
        driver.type(R.id.et_card_number, card.takeLast(6))
        driver.click(R.id.btn_next)
        // A wrong PIN: the bank refuses it, the PIN screen stays and no code is sent.
        driver.type(R.id.et_pin, pin.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        // The PIN typed above adds one to each digit, with 9 wrapping to 0 (4729 becomes 5830).
        // Every digit differs, so it never matches the PIN.
        driver.click(R.id.btn_next)
        AuthScreens.awaitText(driver, "Wrong PIN")
        // The error must be gone before the right PIN is typed, so a later wait for text cannot
        // find the old message.
        driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains("Wrong PIN") }
        // No SMS code field means the flow stayed on the PIN step after the refusal.
        assertEquals(null, driver.current.findViewById<android.view.View>(R.id.et_otp))
        driver.type(R.id.et_pin, pin)
        driver.click(R.id.btn_next)
        enterNewCode()
        setNewPassword(NEW_PASSWORD)
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(NEW_PASSWORD, AuthJobsArea.password(bank, StartChain.RETAIL_USER))
        restorePassword()
    }

    @Test
    fun aForgottenPasswordIsRecoveredWithTheUniqueCodeAfterAWrongOne() {
        val code = AuthJobsArea.parola(bank, StartChain.RETAIL_USER)!!
        toRecoveryOptions()
        AuthScreens.clickText(driver, driver.current.localizedText(LR.string.unique_code))
        // A wrong code: the bank refuses it and no SMS code is sent.
        val wrong = driver.current.localizedText(LR.string.credentials_are_wrong)
        // The code's digits each move up by one, with 9 wrapping to 0 (0519 becomes 1620). This
        // assumes a code of digits only.
        driver.type(R.id.et_unique_code, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        AuthScreens.awaitText(driver, wrong)
        driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(wrong) }
        // codeBefore was read in toRecoveryOptions. An unchanged last code means the refused code
        // triggered no SMS.
        assertEquals(codeBefore, BankServer.lastOtp(StartChain.RETAIL_USER))
        // On this path typing the code is enough to move on; there is no Next click.
        driver.type(R.id.et_unique_code, code)
        enterNewCode()
        setNewPassword(NEW_PASSWORD)
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(NEW_PASSWORD, AuthJobsArea.password(bank, StartChain.RETAIL_USER))
        restorePassword()
    }

    @Test
    fun wrongPasswordsAreRefusedAndTheBlockedUserIsUnblockedWithTheCard() {
        val card = AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT")!!
        // Read before the login starts, so enterNewCode waits for the unblocking's SMS and not an
        // older one.
        codeBefore = BankServer.lastOtp(StartChain.RETAIL_USER)
        StartChain.toPreLogin(driver)
        driver.click(R.id.btn_login)
        driver.awaitScreen(StartChain.LOGIN)
        driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
        // attempt runs 0, 1, 2. The first two bring the refusal message; the third blocks the
        // user.
        repeat(3) { attempt ->
            driver.type(R.id.et_password, "Wrong-password-$attempt")
            driver.click(R.id.btn_login)
            if (attempt < 2) {
                // The bank refuses the password; the user reads the message until it closes.
                AuthScreens.awaitText(driver, WRONG_PASSWORD)
                driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(WRONG_PASSWORD) }
            } else {
                // No message is awaited for the third attempt; the bank's own record is polled
                // instead.
                driver.idleUntil("the third wrong password to block the user") {
                    AuthJobsArea.isBlocked(bank, StartChain.RETAIL_USER)
                }
            }
        }
        assertTrue(AuthJobsArea.isBlocked(bank, StartChain.RETAIL_USER))

        // The login moved on to the card types of the unblocking.
        AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
        driver.type(R.id.et_card_number, card.takeLast(6))
        driver.click(R.id.btn_next)
        driver.type(R.id.et_pin, AuthJobsArea.pin(bank, card)!!)
        driver.click(R.id.btn_next)
        // Unblocking ends at the dashboard with the seed's password unchanged, so nothing is
        // restored.
        enterNewCode()
        driver.awaitScreen(StartChain.DASHBOARD)
        assertFalse(AuthJobsArea.isBlocked(bank, StartChain.RETAIL_USER))
    }

    /** Pre-login, login, "forgot password", the customer number: the ways the bank offers. */
    private fun toRecoveryOptions() {
        // Taken before any screen opens, so only codes sent during this recovery count as new.
        codeBefore = BankServer.lastOtp(StartChain.RETAIL_USER)
        StartChain.toPreLogin(driver)
        driver.click(R.id.btn_login)
        driver.awaitScreen(StartChain.LOGIN)
        driver.click(R.id.tv_forgot_password)
        driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
        driver.click(R.id.btn_register)
        driver.awaitView<android.view.View>(R.id.rv_options)
    }

    /** The last SMS code the user had been sent when the recovery began. */
    private var codeBefore: String? = null

    /** Waits for the SMS code the stand-in sent since the recovery began, and types it. */
    private fun enterNewCode() {
        driver.idleUntil("a new SMS code") {
            // A null code, or the code from before, keeps the wait going. The same code sent twice
            // would not be noticed.
            BankServer.lastOtp(StartChain.RETAIL_USER).let { it != null && it != codeBefore }
        }
        StartChain.typeCode(driver, BankServer.lastOtp(StartChain.RETAIL_USER)!!)
    }

    private fun setNewPassword(password: String) {
        // Waiting for the repeat field makes sure the password screen is shown before typing.
        driver.awaitView<android.view.View>(R.id.et_repeat_password)
        driver.type(R.id.et_password, password)
        driver.type(R.id.et_repeat_password, password)
        // Leaving the first field asks the bank about the password; Next once every rule is met.
        driver.idleUntil("the password's rules to be met") {
            (driver.view<RecyclerView>(R.id.rv_requirements).adapter as RequirementAdapter).isAllRequirementsValid()
        }
        // Clicked only after the adapter reports every requirement met.
        driver.click(R.id.btn_next)
    }

    /** The next test logs in with the seed's password again. */
    private fun restorePassword() {
        AuthJobsArea.setPassword(bank, StartChain.RETAIL_USER, StartChain.RETAIL_PASSWORD)
    }
}
