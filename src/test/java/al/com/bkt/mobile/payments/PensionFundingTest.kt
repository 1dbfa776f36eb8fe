/*
 * Sends funds to a voluntary pension by typing its contract number in the Send funds form, first
 * with a number the bank rejects and then with a valid one. Afterwards it checks that the pension
 * received the amount and the paying account lost it. The account balance and the pension's
 * money-in total are read before the app starts, so the checks compare against those starting
 * values.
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
import stubs.bank.PensionsArea

/** Funds sent to a voluntary pension by its contract number, from the Transfer menu's Send funds. */
@RunWith(RobolectricTestRunner::class)
class PensionFundingTest {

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
    fun fundsAreSentToAPensionByItsContractNumber() {
        val current = PaymentsArea.balance(bank, "100234501")
        // Read up front so the final check can add the sent amount to it.
        val moneyIn = PensionsArea.moneyIn(bank, "PV1002345")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Transfer")
            driver.clickText("Send funds")
            driver.awaitText("Send fund minimum amount")
            driver.idleUntil("the paying account") { driver.screenText().contains("Available") }
            // The field takes the amount in cents: 150000 becomes 1,500.00, which matches the
            // amount checked at the end.
            driver.type(R.id.balance_input_component, "150000")
            // A contract number the bank does not know: refused.
            driver.type(R.id.edt_reference_number, "PV0000000")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // The rejected number stops the flow here, so nothing is sent yet.
            driver.awaitText("No pension contract found.")

            // Only the contract number is replaced; the amount typed earlier stays in the field.
            driver.type(R.id.edt_reference_number, "PV1002345")
            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.click(R.id.btn_next)
            // The valid contract shows its plan name before the customer confirms.
            driver.awaitText("Plani standard")
            driver.click(R.id.btn_confirm)
            driver.awaitText("Funds sent success")
            val amount = BigDecimal("1500.00")
            // compareTo ignores scale, so 1500 and 1500.00 count as equal here, which equals would
            // not allow.
            assertEquals(0, moneyIn.add(amount).compareTo(PensionsArea.moneyIn(bank, "PV1002345")))
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, "100234501"))
        }
    }
}
