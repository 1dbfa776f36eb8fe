package al.com.bkt.mobile.myfinance

import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * My finance's transactions tab, opened on the dashboard: the transactions the bank holds for the
 * customer's first account are listed, each with its other party and amount.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsJobTest {

    companion object {
        private lateinit var bank: BankServer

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
    fun theTransactionsTabListsTheAccountsTransactions() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Transactions tab")
            // Each transaction of the first account shows its other party and amount.
            driver.awaitText("Kompania Shembull sh.p.k.")
            driver.awaitText("+ 95,000.00 ALL")
            driver.awaitText("OSHEE")
        }
    }
}
