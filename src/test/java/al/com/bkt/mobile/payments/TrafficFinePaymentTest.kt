/*
 * Drives the app through paying a traffic fine by its number against a bank server shared by the
 * class, first with a number the bank refuses, then with one it knows. No amount is typed: the
 * checks expect the EUR account to drop by 40.00 and the fine to be recorded as paid for the
 * retail user.
 */
package al.com.bkt.mobile.payments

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
import stubs.bank.FinesArea
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * A Kosovo traffic fine paid from the dashboard's Payments and transfers tab: Payment, Traffic
 * fine, New payment, the fine's number (an unknown one refused), its details and the account,
 * review, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class TrafficFinePaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in EUR, the fines' currency. */
        private const val EURO = "100234502"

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
    fun aFineIsPaidByItsNumber() {
        // The EUR balance is read after the driver is created but before any step, as the base for
        // the debit check.
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, EURO)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Traffic fine")
            driver.click(R.id.btn_new_payment)
            driver.type(R.id.et_fine_number, "2026100000000999")
            // Next is enabled only after the number is taken; clicking earlier would hit a
            // disabled button.
            driver.idleUntil("the number taken") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the refusal") { driver.screenText().contains("No fine 2026100000000999") }
            // The refusal closes without being dismissed here; the next number is typed only once
            // it is gone.
            driver.idleUntil("the refusal closed") { !driver.screenText().contains("No fine") }
            driver.type(R.id.et_fine_number, "2026100000000417")
            driver.idleUntil("the number taken") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            driver.idleUntil("next enabled") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // Confirm is clicked right after Next, with no wait for the review.
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            assertEquals(euro.subtract(BigDecimal("40.00")), PaymentsArea.balance(bank, EURO))
            // Each paid entry is the fine number and the amount separated by a space; exactly this
            // one entry is expected.
            assertEquals(listOf("2026100000000417 40.00"), FinesArea.paid(bank, StartChain.RETAIL_USER))
        }
    }
}
