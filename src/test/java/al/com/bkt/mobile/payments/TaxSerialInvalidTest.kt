/*
 * Checks the Payment, Tax, Taxation flow when the bank answers a serial number with success but
 * reports it as not valid. The stub bank is set up once for the class to answer serials it does
 * not know in that way.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.PaymentsArea

/**
 * A tax serial number that the bank answers with success but reports as not valid (Payment, Tax,
 * Taxation): the user is told so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class TaxSerialInvalidTest {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
            // This applies to every test in the class, because the setting is made once after the
            // bank starts.
            PaymentsArea.answerUnknownTaxSerialsInvalid(bank)
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun aSerialReportedInvalidWithSuccessIsRefused() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Tax")
            driver.clickText("Taxation")
            // The serial is one the stub does not know, so the answer is success but invalid.
            driver.type(R.id.et_serial_number, "DPT2026999999")
            driver.click(R.id.btn_next)
            // The test passes only if the user is shown the refusal message.
            driver.idleUntil("the refusal") { driver.screenText().contains("No unpaid tax slip has this serial number.") }
        }
    }
}
