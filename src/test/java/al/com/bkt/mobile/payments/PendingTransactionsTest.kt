/*
 * Seeds three money requests from one company customer to the retail customer, then drives the app
 * to the Payments and transfers tab and checks the pending count and total. It then opens the full
 * list, narrows it by search, opens one request and rejects it, and finally reads the request's
 * status back from the bank. The bank starts once for the class and stops after it, so every test
 * here shares its state.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.MoneyRequestsArea

/**
 * The pending transactions of the dashboard's Payments and transfers tab: three money requests
 * received, all of them listed from Show more, one found by searching and rejected.
 */
@RunWith(RobolectricTestRunner::class)
class PendingTransactionsTest {

    companion object {
        /**
         * Set in startBank before any test runs, so the tests can use it without a null check.
         */
        private lateinit var bank: BankServer

        /** The stand-in's company customer, who asks the retail customer for money. */
        private const val COMPANY = "2000789"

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
    fun aPendingRequestIsFoundInTheListAndRejected() {
        // The requests are created before the app starts, so the tab's first load already lists
        // them.
        MoneyRequestsArea.ask(bank, COMPANY, StartChain.RETAIL_USER, "1500.00", "Dreka e ekipit")
        MoneyRequestsArea.ask(bank, COMPANY, StartChain.RETAIL_USER, "800.00", "Biletat e kinemasë")
        MoneyRequestsArea.ask(bank, COMPANY, StartChain.RETAIL_USER, "2200.00", "Qiraja e sallës")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            // Waits for the count 3, one for each request seeded above.
            driver.idleUntil("the pending total") { driver.screenText().contains("Pending transactions 3") }
            // The total is 1500.00 + 800.00 + 2200.00 = 4500.00, shown with a thousands separator
            // as 4,500.00 ALL.
            assertTrue(driver.screenText().contains("4,500.00 ALL"))
            driver.click(R.id.btn_show_more)
            driver.idleUntil("the requests") { driver.screenText().contains("Dreka e ekipit") }
            driver.type(R.id.edt_search, "Qira")
            // Only the third description contains "Qira", so the first request leaving the screen
            // shows the filter has been applied.
            driver.idleUntil("the one found") { !driver.screenText().contains("Dreka e ekipit") }
            driver.clickText("Qiraja e sallës")
            // The opened request's amount confirms that the right one was picked.
            driver.idleUntil("the request") { driver.screenText().contains("2,200.00 ALL") }
            driver.click(R.id.btn_reject)
            driver.idleUntil("the rejection") { driver.screenText().contains("Money request reject success") }

            // The status is looked up by the company and retail customer pair.
            assertEquals("REJECTED", MoneyRequestsArea.status(bank, COMPANY, StartChain.RETAIL_USER))
        }
    }
}
