/*
 * Drives the app through paying a tax slip by serial number against a bank server shared by the
 * class, then checks the result on that server. Balances read before the run are compared as
 * differences afterwards, so other activity on the server does not break the checks.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.framework.BaseErrorDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea

/**
 * A tax paid by its slip's serial number, from the Payment menu (Tax, Taxation); a serial number of
 * no unpaid slip is refused first.
 */
@RunWith(RobolectricTestRunner::class)
class TaxPaymentTest {

    companion object {
        /**
         * Started once before the class's tests and stopped after them; it is lateinit, so
         * touching it before startBank throws.
         */
        private lateinit var bank: BankServer

        /** The stand-in's unpaid tax slip. */
        private const val SLIP = "DPT2026000451"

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
    fun aTaxSlipIsPaidAndAnUnknownSerialRefused() {
        // Precondition: exactly one unpaid slip, SLIP, so the empty list at the end proves this
        // payment cleared it.
        assertEquals(listOf(SLIP), PaymentsArea.unpaidTaxSlips(bank))
        val current = PaymentsArea.balance(bank, "100234501")
        val office = PaymentsArea.balance(bank, "300100305")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Tax")
            driver.clickText("Taxation")
            driver.type(R.id.et_serial_number, "DPT2026999999")
            driver.click(R.id.btn_next)
            // The refusal must be on screen before the error sheet is fetched by its tag; if no
            // fragment has that tag, the cast fails.
            driver.idleUntil("the refusal") { driver.screenText().contains("No unpaid tax slip has this serial number.") }
            // The error sheet is dismissed (back).
            ((driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as DialogFragment).dialog!!.cancel()

            driver.type(R.id.et_serial_number, SLIP)
            // Next takes one tap at a time: a second within its guard interval is dropped.
            driver.idleFor(600)
            driver.click(R.id.btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            // The field reads digits as cents: 1250000 becomes 12,500.00, which is the amount the
            // summary shows and the amount the balances move by.
            driver.type(R.id.balance_input_component, "1250000")
            driver.type(R.id.et_description, "Tatim fitimi")
            driver.click(R.id.btn_next)
            driver.idleUntil("the summary") { driver.screenText().contains("12,500.00 ALL #txt_amount") }
            // This Next submits the payment from the summary.
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Tax payment success message") }

            val amount = BigDecimal("12500.00")
            // The current account loses exactly 12,500.00 and the other account read at the start
            // gains the same.
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, "100234501"))
            assertEquals(office.add(amount), PaymentsArea.balance(bank, "300100305"))
            assertEquals(emptyList<String>(), PaymentsArea.unpaidTaxSlips(bank))
        }
    }
}
