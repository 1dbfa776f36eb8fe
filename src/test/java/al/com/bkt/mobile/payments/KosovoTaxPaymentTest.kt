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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.ReferencePaymentsArea
import java.math.BigDecimal

/**
 * A Kosovo tax paid from the dashboard's Payments and transfers tab: Payment, Tax (Kosovo), its declaration's
 * reference (an unknown one refused), the amount, review, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class KosovoTaxPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in EUR, the institutions' currency. */
        private const val EURO = "100234502"

        /** The reference of the retail customer's income tax declaration in the stand-in. */
        private const val REFERENCE = "2404000000031877"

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
    fun aTaxDeclarationIsPaid() {
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, EURO)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.click(R.id.btn_tax_ks)

            // No declaration has this reference.
            driver.type(R.id.et_fine_number, "2404000000099999")
            driver.click(R.id.btn_next)
            driver.awaitText("No payment has the reference 2404000000099999")
            ((driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as DialogFragment).dialog!!.cancel()

            // With the refusal's dialog cancelled, the same field takes the known reference.
            driver.type(R.id.et_fine_number, REFERENCE)
            // Next takes one tap at a time: a second within its guard interval is dropped.
            driver.idleFor(600)
            driver.click(R.id.btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            // Minor units: 3550 is 35.50 EUR.
            driver.type(R.id.edt_amount, "3550")
            driver.idleUntil("next enabled") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            // The EUR account pays, with no conversion.
            assertEquals(euro.subtract(BigDecimal("35.50")), PaymentsArea.balance(bank, EURO))
            // The bank records what was paid against the declaration's reference.
            assertEquals("35.50 EUR", ReferencePaymentsArea.paid(bank, REFERENCE))
        }
    }
}
