package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentKindsArea

/**
 * Automatic bill payment from the dashboard's Payments and transfers tab: Bills, register a biller,
 * the biller, the contract number, the terms, confirm. The biller then shows in the Bills list,
 * and from its row the automatic payment is cancelled. Registering the contract again offers to update
 * its payment instead: made manual, the bank keeps it and the list shows it without automatic payment.
 */
@RunWith(RobolectricTestRunner::class)
class AutomaticBillPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's contract with the electricity company. */
        private const val CONTRACT = "204417"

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
    fun anAutomaticPaymentIsSetUpUpdatedListedAndCancelled() {
        // One test covers setup, update and cancel in order, because each step works on the state
        // the step before left at the bank.
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Bills")
            driver.click(R.id.btn_register_biller)
            driver.clickText("OSHEE Shpërndarja")
            driver.type(R.id.et_identifier, CONTRACT)
            driver.click(R.id.btn_next)
            // Ticking the terms opens their document in the viewer; Next is tapped only after it
            // is approved there.
            driver.click(R.id.cb_terms_conditions)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.click(R.id.btn_agreement_approve)
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            // The first registration leaves exactly one authorization for the contract at the
            // bank.
            assertEquals(listOf("$CONTRACT O A"), PaymentKindsArea.authorizations(bank, StartChain.RETAIL_USER))

            // The contract again: it already pays automatically, so the app offers its update.
            driver.clickText("Return to payments transfers")
            driver.clickText("Bills")
            driver.click(R.id.btn_register_biller)
            driver.clickText("OSHEE Shpërndarja")
            driver.type(R.id.et_identifier, CONTRACT)
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_update)
            // The bank's details fill the form (and its payment mode) once they come.
            driver.awaitText("OSHEE Shpërndarja #txt_info")
            // Manual mode is what removes the automatic payment: later, the Bills row hides its
            // auto-payment icon.
            driver.clickText("Payment mode manual")
            // Next stays off until the terms are approved again.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.click(R.id.cb_terms_conditions)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.click(R.id.btn_agreement_approve)
            driver.click(R.id.btn_next)
            // The update replaces the contract's one authorization rather than adding a second, so
            // the bank's list stays a single entry.
            driver.idleUntil("the update kept by the bank") {
                PaymentKindsArea.authorizations(bank, StartChain.RETAIL_USER) == listOf("$CONTRACT O M")
            }
            driver.awaitText("Success")

            driver.clickText("Return to payments transfers")
            driver.clickText("Bills")
            driver.awaitText("AUT100001")
            assertEquals(View.GONE, driver.current.findViewById<View>(R.id.iv_auto_payment).visibility)
            driver.clickText("AUT100001")
            driver.click(R.id.btn_cancel)
            // Cancel asks for confirmation in a dialog, and the bank's record changes only after
            // it.
            driver.clickInDialog(R.id.app_btn_confirm)
            driver.idleUntil("the cancel success screen") { driver.screenText().contains("Success") }
            // Cancelling changes the one entry in place and does not remove it from the bank's
            // list.
            assertEquals(listOf("$CONTRACT C M"), PaymentKindsArea.authorizations(bank, StartChain.RETAIL_USER))
        }
    }
}
