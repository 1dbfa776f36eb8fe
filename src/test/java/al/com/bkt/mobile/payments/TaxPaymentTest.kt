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
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * Paying a tax slip from the dashboard's Payments and transfers tab: Payment, Tax, Taxation, the
 * slip's serial number, the amount and a description, confirm. What the slip owes drops by it.
 */
@RunWith(RobolectricTestRunner::class)
class TaxPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** A tax slip the stand-in's tax office issued. */
        private const val SERIAL = "TT2026004417"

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

    @Test
    fun aTaxSlipIsPaidFromACurrentAccount() {
        AppDriver().use { driver ->
            val owed = PaymentKindsArea.taxOwed(bank, SERIAL)
            val before = PaymentsArea.balance(bank, ACCOUNT)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Tax")
            driver.clickText("Taxation")
            driver.type(R.id.et_serial_number, SERIAL)
            driver.click(R.id.btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            driver.type(R.id.balance_input_component, "250000")
            driver.type(R.id.et_description, "Tatim fitimi")
            driver.click(R.id.btn_next)
            driver.idleUntil("the summary") { driver.screenText().contains("L61902315K") }
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            val amount = BigDecimal("2500.00")
            assertEquals(owed.subtract(amount), PaymentKindsArea.taxOwed(bank, SERIAL))
            assertEquals(before.subtract(amount), PaymentsArea.balance(bank, ACCOUNT))
        }
    }
}
