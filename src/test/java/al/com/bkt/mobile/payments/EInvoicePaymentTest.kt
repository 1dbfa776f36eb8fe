package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.CameraScanSource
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
import stubs.bank.ReferencePaymentsArea

/**
 * A fiscalized e-invoice paid from Payment, e-Invoice, Scan to pay: its QR code scanned (a code that
 * is no e-invoice's refused), the paying account, the summary with who bears the charges, confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class EInvoicePaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in lek, and the seller's (empty at first). */
        private const val LEK = "100234501"
        private const val SELLER = "300100407"
        private const val FIC = "7F2C9A41E0B34D58A1C6E2F90B7D3A15"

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
    fun aScannedEInvoiceIsPaid() {
        // Read before the app starts, so the check is the payment's own effect.
        val lek = PaymentsArea.balance(bank, LEK)
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Button e-Invoice")
            driver.click(R.id.btn_scan_to_pay)
            // The code is fed only after the scanner opens; one without an e-invoice's
            // ';'-separated fields is refused.
            CameraScanSource.feed("SHOP;42")
            driver.awaitText("E-Invoice scan to pay barcode not compatible")

            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.click(R.id.btn_scan_to_pay)
            // The amount 8400.00 and the currency ALL come from the code's fields, and nothing is
            // typed.
            CameraScanSource.feed("L91806031N;$FIC;8400.00;ALL")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("Fee paid by")
            driver.click(R.id.btn_next)
            driver.awaitText("E-Invoice payment success description")

            val amount = BigDecimal("8400.00")
            assertEquals(lek.subtract(amount), PaymentsArea.balance(bank, LEK))
            // The seller's account starts empty and ends holding exactly the amount, so no charge
            // is taken on the seller's side.
            assertEquals(amount, PaymentsArea.balance(bank, SELLER))
            // The bank records the payment against the invoice's FIC, with amount and currency.
            assertEquals("8400.00 ALL", ReferencePaymentsArea.invoicePaid(bank, FIC))
        }
    }
}
