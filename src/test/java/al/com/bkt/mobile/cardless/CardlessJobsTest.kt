package al.com.bkt.mobile.cardless

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.CardlessArea
import al.com.bkt.mobile.uicomponents.R as UiR

/** Cash at an ATM without a card, from the dashboard's payments tab, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardlessJobsTest {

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

    /** Dashboard, payments tab, cardless, SMS withdrawal, new withdrawal: a typed amount and validity. */
    private fun toNewSmsWithdrawal(driver: AppDriver, amount: String, hours: String) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.click(UiR.id.btn_cardless)
        driver.click(UiR.id.btn_sms_withdrawal)
        driver.click(R.id.btn_new_withdrawal)
        driver.awaitView<View>(R.id.account_picker)
        driver.clickText("Other amount")
        driver.type(R.id.edt_amount, amount)
        driver.type(R.id.edt_validity_time, hours)
    }

    @Test
    fun anSmsWithdrawalShowsTheCodeTheBankIssued() {
        AppDriver().use { driver ->
            toNewSmsWithdrawal(driver, "500000", "24")
            driver.click(R.id.btn_continue)

            driver.idleUntil("the withdrawal code") { CardlessArea.withdrawals(bank).isNotEmpty() && driver.screenText().contains("#txt_info") }
            val withdrawal = CardlessArea.withdrawals(bank).single()
            val screen = driver.screenText()
            assertTrue(screen, screen.contains("${withdrawal.otp} #txt_info"))
            assertTrue(screen, screen.contains("5,000.00 ALL"))
            assertEquals("AVAILABLE", withdrawal.status)
        }
    }

    @Test
    fun aValidityOutOfRangeKeepsContinueOff() {
        AppDriver().use { driver ->
            toNewSmsWithdrawal(driver, "500000", "48")
            // 48 hours is past the bank's range: Continue stays off.
            assertFalse(driver.view<View>(R.id.btn_continue).isEnabled)
        }
    }
}
