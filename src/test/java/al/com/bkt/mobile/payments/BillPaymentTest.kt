package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * Paying an unpaid utility bill from the dashboard's Payments and transfers tab: Bills, the bill,
 * the account to pay from, confirm. The bill's amount moves to the utility and the bill is paid.
 */
@RunWith(RobolectricTestRunner::class)
class BillPaymentTest {

    /**
     * One bank server for the whole class, started once and stopped after the last test.
     */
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

    @Test
    fun anUnpaidBillIsPaidFromACurrentAccount() {
        // The balance is read before logging in, so the difference below covers only this payment.
        AppDriver().use { driver ->
            val before = PaymentsArea.balance(bank, ACCOUNT)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Bills")
            // The listing heads the one unpaid bill with their count and total, which the bank
            // gives in the app's local currency.
            driver.awaitView<TextView>(R.id.btn_pay)
            assertEquals("Unpaid bills count 1", driver.view<TextView>(R.id.txt_bills_count).text.toString())
            // The header shows 31.20 EUR while the payment below is 3,120.00 ALL. Each is pinned
            // as its screen presents it.
            assertEquals("31.20 EUR", driver.view<TextView>(R.id.txt_total_amount).text.toString())
            driver.click(R.id.btn_pay)
            // Next passes the paying account the screen offers without changing it.
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertTrue(driver.screenText().contains("3,120.00 ALL OSHEE Shpërndarja"))

            // assertEquals on BigDecimal compares scale as well, so the balance must come back
            // with two decimals.
            assertEquals(before.subtract(BigDecimal("3120.00")), PaymentsArea.balance(bank, ACCOUNT))
            // The paid bill leaves no unpaid bill for the customer.
            assertTrue(PaymentsArea.unpaidBills(bank, StartChain.RETAIL_USER).isEmpty())
        }
    }
}
