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
import stubs.bank.PaymentKindsArea

/**
 * Automatic bill payment from the dashboard's Payments and transfers tab: Bills, register a biller,
 * the biller, the contract number, the terms, confirm. The biller then shows in the Bills list,
 * and from its row the automatic payment is cancelled.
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
    fun anAutomaticPaymentIsSetUpListedAndCancelled() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Bills")
            driver.click(R.id.btn_register_biller)
            driver.clickText("OSHEE Shpërndarja")
            driver.type(R.id.et_identifier, CONTRACT)
            driver.click(R.id.btn_next)
            driver.click(R.id.cb_terms_conditions)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.click(R.id.btn_agreement_approve)
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertEquals(listOf("$CONTRACT O"), PaymentKindsArea.authorizations(bank, StartChain.RETAIL_USER))

            driver.clickText("Return to payments transfers")
            driver.clickText("Bills")
            driver.clickText("AUT100001")
            driver.click(R.id.btn_cancel)
            driver.clickInDialog(R.id.app_btn_confirm)
            driver.idleUntil("the cancel success screen") { driver.screenText().contains("Success") }
            assertEquals(listOf("$CONTRACT C"), PaymentKindsArea.authorizations(bank, StartChain.RETAIL_USER))
        }
    }
}
