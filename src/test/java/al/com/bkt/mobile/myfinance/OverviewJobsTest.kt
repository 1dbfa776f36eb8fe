package al.com.bkt.mobile.myfinance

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
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.MoneyRequestsArea
import stubs.bank.MyFinanceArea

/**
 * Jobs opened from my finance's overview: a money request the customer received, which he accepts,
 * pays from the account he picks and confirms (the bank pays the requester); an invitation to a
 * customer's network, which he accepts or declines; and his assets and liabilities, opened from the
 * available balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class OverviewJobsTest {

    companion object {
        private lateinit var bank: BankServer

        /** The stand-in's company customer, who asks the retail customer for money. */
        private const val COMPANY = "2000789"

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
            // The request is asked once for the whole class. Its 1500.00 is the "1,500.00 ALL"
            // awaited on the request's screen, and only aMoneyRequestReceivedIsPaid pays it.
            MoneyRequestsArea.ask(bank, COMPANY, StartChain.RETAIL_USER, "1500.00", "Dreka e ekipit")
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun aMoneyRequestReceivedIsPaid() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Alfa Trading sh.p.k.")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity")
            driver.awaitText("1,500.00 ALL")
            driver.click(R.id.btn_accept)
            // The first account comes picked and the amount is the one asked.
            driver.awaitText("Available 304,300.50 ALL")
            // Next asks for the payment's details too.
            driver.type(R.id.edt_details, "Payment to Alfa Trading")
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the bank to pay the request") {
                // The outcome is read from the bank rather than the screen, so a success screen
                // alone does not pass the test.
                MoneyRequestsArea.status(bank, COMPANY, StartChain.RETAIL_USER) == "PAID"
            }
            driver.awaitText("Return my finance")
        }
    }

    @Test
    fun theAssetsAndLiabilitiesAreShown() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Available balance")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesActivity")
            // His accounts, deposit, treasury bill and investments, then what he owes (his loan, his
            // credit card, his overdraft): the totals and each kind, in the local currency.
            val total = Regex("[1-9][0-9,]*\\.\\d\\d ALL #tv_chart_amount\\s*")
            driver.awaitText("Total assets")
            // The wait lets a total still showing zero or unformatted settle before the assertions
            // go on.
            driver.idleUntil("the assets' total") { driver.textOf(driver.view(R.id.tv_chart_amount)).matches(total) }
            driver.awaitText("Saving accounts #tv_name\n520,000.00 ALL")
            driver.awaitText("Treasury bills #tv_name\n1,000,000.00 ALL")
            driver.click(R.id.tv_liabilities)
            driver.awaitText("Total liabilities")
            // The same view shows the liabilities' total after the switch, so the same pattern
            // applies.
            driver.idleUntil("the liabilities' total") { driver.textOf(driver.view(R.id.tv_chart_amount)).matches(total) }
            driver.awaitText("Credit cards #tv_name\n45,320.80 ALL")
        }
    }

    @Test
    fun anInvitationToANetworkIsAccepted() {
        // Elira, a customer of the bank, invites him to her network (here only: her row, shown first,
        // would push the money request's beyond the screen's edge).
        MyFinanceArea.invite(bank, "1003456", StartChain.RETAIL_USER)
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Elira Dervishi")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity")
            driver.awaitText("Elira Dervishi #mv_user_name")
            driver.click(R.id.app_btn_register)
            // Accepted, she joins his network and the invitation no longer waits.
            driver.awaitText("Make money request")
            // The network reads as its members in brackets and then the count of invitations still
            // waiting.
            assertEquals("[Alfa Trading, Besa Hoxha, Elira Dervishi] waiting 0", MyFinanceArea.network(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun anInvitationToANetworkIsDeclined() {
        MyFinanceArea.invite(bank, "1003456", StartChain.RETAIL_USER)
        // His network as it stands (she is in it already when the accepting test ran first).
        val network = MyFinanceArea.network(bank, StartChain.RETAIL_USER).substringBefore(" waiting")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Elira Dervishi")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity")
            driver.click(R.id.app_btn_reject)
            // Declined, the invitation no longer waits, his network stays as it was and he is back on the dashboard.
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.DashboardActivity")
            assertEquals("$network waiting 0", MyFinanceArea.network(bank, StartChain.RETAIL_USER))
        }
    }
}
