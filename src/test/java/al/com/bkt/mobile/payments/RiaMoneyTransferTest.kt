/*
 * Creates a money transfer order that is waiting to be paid out, then looks it up in the app by
 * its PIN and amount. A made-up PIN is tried first and refused, then the real PIN is entered and
 * the order is paid into the customer's euro account. The test checks the payout recorded by the
 * bank and the account's new balance, and finally waits for the status screen.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.RiaArea

/** A Ria money transfer received: the order found by its PIN and amount, paid into the customer's euro account. */
@RunWith(RobolectricTestRunner::class)
class RiaMoneyTransferTest {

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
    fun aRiaOrderIsFoundByItsPinAndPaidIntoAnAccount() {
        // Returns the PIN of the new order for 100 EUR; only that PIN finds the order later.
        val pin = RiaArea.send(bank, "Ilir", "Hoxha", "Italy", "Milano", "100", "EUR")
        // The euro account's balance before the payout, for the final comparison.
        val euro = PaymentsArea.balance(bank, "100234502")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Transfer")
            driver.clickText("Ria money transfer")
            driver.click(R.id.btn_receive)
            // A PIN no order has: refused.
            driver.type(R.id.et_pin, "12345678")
            // Typed in cents: 10000 matches the order's 100.00, so the PIN is the only mismatch in
            // this first try.
            driver.type(R.id.edt_amount, "10000")
            driver.idleUntil("Check to be enabled") { driver.view<View>(R.id.btn_check).isEnabled }
            driver.click(R.id.btn_check)
            driver.awaitText("No Ria order waits with this PIN and amount.")

            // Only the PIN is replaced; the amount stays as typed.
            driver.type(R.id.et_pin, pin)
            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.click(R.id.btn_check)
            driver.awaitText("Ilir Hoxha")
            // Waits until the euro account is shown as the account to pay into.
            driver.idleUntil("the euro account") { driver.screenText().contains("EUR #tv_account_amount") }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            // paidInto stays null until the payout is made, so this waits for it.
            driver.idleUntil("the payout") { RiaArea.paidInto(bank, pin) != null }
            // The account gains the order's full 100.00.
            assertEquals(euro.add(BigDecimal("100.00")), PaymentsArea.balance(bank, "100234502"))
            // The success screen asks the bank for the order's status: paid, its detail opens.
            driver.awaitText("RO1000001")
        }
    }
}
