/*
 * Runs one e-Albania payment through the app against a bank server that the whole class shares: it
 * is started once before the tests and stopped after them. The lek balance is read from the server
 * before any screen is touched, so the final check compares a change and not a fixed figure. In
 * the app, the test first sends an order id the bank does not know and dismisses the refusal. It
 * then pays the listed order and asks the server whether that order now has a payer.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.BaseErrorDialog
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.ReferencePaymentsArea
import java.math.BigDecimal

/**
 * An e-Albania order paid from the dashboard's Payments and transfers tab: Payment, E albania (a new
 * payment's unknown order id refused), the order issued to the customer's personal number, Pay, the
 * account and a description, review, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class EAlbaniaPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in lek, the orders' currency. */
        private const val LEK = "100234501"

        /** The stand-in's order issued to the retail customer. */
        private const val ORDER = "EA24000517"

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
    fun anOrderIsPaid() {
        // use closes the driver when the block ends, even if an assertion inside it fails.
        AppDriver().use { driver ->
            val lek = PaymentsArea.balance(bank, LEK)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("E albania")

            // Waiting for the order's id makes sure the list has loaded before the new-payment
            // dialog is opened.
            driver.awaitText(ORDER)
            driver.click(R.id.btn_new_payment)
            driver.typeInDialog(R.id.edt_order_id, "EA00000000")
            driver.typeInDialog(R.id.edt_customer_id, "J80412345A")
            driver.clickInDialog(R.id.btn_next)
            driver.awaitText("No payment order EA00000000 for J80412345A")
            ((driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as DialogFragment).dialog!!.cancel()
            // Once the error dialog is cancelled, the order-entry dialog is the one left, and its
            // close icon has to be tapped before Pay on the main screen can be reached.
            driver.clickInDialog(R.id.iv_close)

            driver.click(R.id.btn_pay)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            driver.type(R.id.edt_description, "Certifikata")
            driver.idleUntil("next enabled") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            // No amount is typed anywhere in this flow, so the 500.00 that is deducted can only
            // come from the order itself.
            assertEquals(lek.subtract(BigDecimal("500.00")), PaymentsArea.balance(bank, LEK))
            // Only checks that some payer is recorded for the order, not which one.
            assertNotNull(ReferencePaymentsArea.orderPaidBy(bank, ORDER))
        }
    }
}
