/*
 * Drives the Giro payment flow against a bank server shared by the whole class. Slips and balances
 * are read from the server before the app acts, so each assertion checks a change rather than a
 * fixed figure. enterReference holds the common path up to submitting a reference, and each test
 * goes on from the screen it reaches. One test pays the first unpaid slip and checks that the
 * account and the slip's institution move by the same amount. The other test is refused on an
 * unknown reference, goes back, and then offers an amount too large for the account on the last
 * unpaid slip.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * Paying a giro slip from the dashboard's Payments and transfers tab: Payment, Giro, the slip's
 * reference number, the account to pay from, confirm. The slip's amount moves to the institution.
 */
@RunWith(RobolectricTestRunner::class)
class GiroPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in ALL. */
        private const val ACCOUNT = "100234501"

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

    /** Logs in, opens Payment, Giro and enters [reference]. */
    private fun enterReference(driver: AppDriver, reference: String) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.clickText("Payment")
        driver.clickText("Giro")
        driver.type(R.id.et_input, reference)
        driver.click(R.id.btn_next)
    }

    @Test
    fun aGiroSlipIsPaidFromACurrentAccount() {
        AppDriver().use { driver ->
            val reference = PaymentsArea.unpaidGiroSlips(bank).first()
            val before = PaymentsArea.balance(bank, ACCOUNT)
            val institutionBefore = PaymentsArea.giroInstitutionBalance(bank, reference)
            enterReference(driver, reference)
            // The field takes minor units: 240000 is entered and 2400.00 is expected to move.
            driver.type(R.id.edt_amount, "240000")
            // Next is enabled only after the balance check accepts the amount, so clicking it any
            // earlier would have no effect.
            driver.idleUntil("the balance check") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            val amount = BigDecimal("2400.00")
            assertEquals(before.subtract(amount), PaymentsArea.balance(bank, ACCOUNT))
            assertEquals(institutionBefore.add(amount), PaymentsArea.giroInstitutionBalance(bank, reference))
            // Once paid, the slip drops out of the unpaid list. This is why the other test takes
            // last(): with two or more unpaid slips, it never picks the one paid here, whichever
            // test runs first.
            assertFalse(reference in PaymentsArea.unpaidGiroSlips(bank))
        }
    }

    @Test
    fun anUnknownSlipAndMoreThanTheAccountCanGiveAreRefused() {
        AppDriver().use { driver ->
            enterReference(driver, "X".repeat(48))
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("No giro slip with this reference number") }

            val reference = PaymentsArea.unpaidGiroSlips(bank).last()
            val before = PaymentsArea.balance(bank, ACCOUNT)
            // Going back reaches the menu where Giro can be opened again without logging in a
            // second time, which is why enterReference is not called again here.
            driver.current.onBackPressed()
            driver.clickText("Giro")
            driver.type(R.id.et_input, reference)
            driver.click(R.id.btn_next)
            // Balance and overdraft together are less than this.
            driver.type(R.id.edt_amount, "1000000000")
            // Entered as minor units, 1000000000 stands for 10,000,000.00.
            driver.idleUntil("the balance check") { driver.screenText().contains("Error not enough amount") }
            // A refused amount keeps the flow on the details screen with Next disabled, and the
            // account balance stays unchanged.
            assertFalse(driver.view<android.view.View>(R.id.btn_next).isEnabled)
            assertTrue(driver.screenText().contains("Giro payment details"))
            assertEquals(before, PaymentsArea.balance(bank, ACCOUNT))
        }
    }
}
