package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The treasury bill on the My finance overview, on a phone's screen, which the customer scrolls. */
@RunWith(RobolectricTestRunner::class)
class TreasuryJobsTest {

    /**
     * One bank serves every test of the class. It is started before the first test and stopped
     * after the last, so state a test leaves at the bank is seen by the tests after it.
     */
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
    fun aTreasuryBillOfTheOverviewShowsItsTerms() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val overview = driver.view<RecyclerView>(R.id.rv_overview)
            // The overview loads its lower sections as they scroll into view: down to the end, then
            // back up, a little at a time.
            var step = 100
            driver.idleUntil("the treasury bill") {
                // Flipping the sign at either end turns the sweep around. The loop then goes down
                // and up again until the bill shows, instead of stalling at the bottom.
                if (!overview.canScrollVertically(step)) step = -step
                overview.scrollBy(0, step)
                driver.screenText().contains("1,000,000.00 ALL")
            }
            driver.clickText("1,000,000.00 ALL")
            driver.awaitScreen("al.com.bkt.mobile.ui.treasury.TreasuryActivity")
            driver.idleUntil("the bill") { driver.screenText().contains("1,000,000.00 ALL #tv_treasury_amount") }
            // Bought five months ago for a year at 2.9%.
            val end = LocalDate.now().minusMonths(5).plusYears(1)
            val bill = driver.screenText()
            assertTrue(bill, bill.contains("Treasury bond #tv_title"))
            assertTrue(bill, bill.contains("2.9% #value_id"))
            assertTrue(bill, bill.contains(end.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)) + " #value_id"))
        }
    }
}
