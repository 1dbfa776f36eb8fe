package al.com.bkt.mobile.auth

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer

/**
 * Three wrong passwords block the user; the login then offers to unblock him with his bank card
 * and its PIN, and after the SMS code he is in.
 */
@RunWith(RobolectricTestRunner::class)
class UnblockJobTest {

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
    fun aBlockedUserIsUnblockedWithTheCardAndItsPin() {
        val card = AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT")!!
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            repeat(3) { attempt ->
                driver.type(R.id.et_password, "Wrong-password-$attempt")
                driver.click(R.id.btn_login)
                driver.idleUntil("the answer to wrong password ${attempt + 1}") {
                    AuthJobsArea.isBlocked(bank, StartChain.RETAIL_USER) ||
                        driver.screenText().contains("Wrong customer number or password.")
                }
            }
            assertTrue(AuthJobsArea.isBlocked(bank, StartChain.RETAIL_USER))

            // The login moved on to the card types of the unblocking.
            AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
            driver.type(R.id.et_card_number, card.takeLast(6))
            driver.click(R.id.btn_next)
            driver.type(R.id.et_pin, AuthJobsArea.pin(bank, card)!!)
            driver.click(R.id.btn_next)
            driver.idleUntil("the SMS code after the PIN") { BankServer.lastOtp(StartChain.RETAIL_USER) != null }
            driver.type(R.id.et_otp, BankServer.lastOtp(StartChain.RETAIL_USER)!!)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
        assertFalse(AuthJobsArea.isBlocked(bank, StartChain.RETAIL_USER))
    }
}
