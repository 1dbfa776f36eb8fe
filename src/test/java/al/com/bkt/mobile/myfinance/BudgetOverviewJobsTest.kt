package al.com.bkt.mobile.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.BudgetArea
import stubs.bank.MyFinanceArea

/**
 * My finance's budget tab once a budget is set up, with the month picked on its overview: the
 * budget changed and switched off from its settings, the month's spending of a category by
 * beneficiary, and a cash withdrawal split into categories.
 */
@RunWith(RobolectricTestRunner::class)
class BudgetOverviewJobsTest {

    companion object {
        private lateinit var bank: BankServer

        /** A person's pause between two taps (the app drops a second within 500 ms). */
        private const val PAUSE = 600L

        @BeforeClass
        @JvmStatic
        fun startBank() {
            // The two spendings go in once, at class start, and every test in the class sees them.
            bank = TestBank.start()
            // Today the customer paid at a supermarket and withdrew cash.
            BudgetArea.spend(bank, StartChain.RETAIL_USER, "Supermarket Conad", "2500.00")
            // 6000.00 is the "6,000.00" the cash test waits for, and 2500.00 is the "2,500.00 ALL"
            // the beneficiary test expects.
            BudgetArea.spend(bank, StartChain.RETAIL_USER, "ATM Sheshi Skënderbej", "6000.00")
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    private fun toBudgetOverview(driver: AppDriver) {
        // The budget is set up again before every test because
        // theBudgetIsChangedAndThenSwitchedOff raises it to 45,000.00 and then drops it. This
        // brings back the 40,000.00 the settings test awaits, whatever order the tests run in.
        BudgetArea.setUp(bank, StartChain.RETAIL_USER, 40000.0)
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.clickText("Budget")
        driver.awaitView<View>(R.id.btn_settings)
        // The English locale keeps the month label the same whatever the machine's default locale
        // is.
        driver.clickText(YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)))
    }

    @Test
    fun aCashWithdrawalIsSplitIntoCategories() {
        AppDriver().use { driver ->
            toBudgetOverview(driver)
            // The month's cash to categorize (today's withdrawal) shown before its row is tapped (the
            // list is hidden while the bank's answer is loading).
            val uncategorized = driver.awaitView<View>(R.id.rv_uncategorized_transactions)
            driver.idleUntil("the month's cash to categorize") { driver.textOf(uncategorized).contains("6,000.00") }
            driver.clickText("Cash")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetUncategorizedTransactionsActivity")
            driver.clickText("ATM Sheshi Skënderbej")
            // 4,000.00 of the 6,000.00 withdrawn went on food.
            driver.pick(R.id.btn_add_category, "Food")
            // "400000" reads as cents: 4,000.00 of the 6,000.00 withdrawal.
            driver.type(R.id.edt_amount, "400000")
            driver.idleUntil("Split to be enabled") { driver.view<View>(R.id.btn_split_categories).isEnabled }
            driver.click(R.id.btn_split_categories)
            driver.awaitText("Go to budget overview")
            // Map equality compares BigDecimals with equals, which also checks scale, so this must
            // be "4000.0" and not "4000.00".
            assertEquals(mapOf("FOOD" to java.math.BigDecimal("4000.0")),
                BudgetArea.split(bank, StartChain.RETAIL_USER, "ATM Sheshi Skënderbej"))
        }
    }

    @Test
    fun aCategorysSpendingIsShownByBeneficiary() {
        AppDriver().use { driver ->
            toBudgetOverview(driver)
            driver.clickText("Food")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryActivity")
            // Today's supermarket beside the one the customer paid earlier in the month, each with its amount.
            driver.awaitText("Supermarket Conad")
            val shown = driver.screenText()
            assertTrue(shown, shown.contains("Supermarket Conad #tv_name\n2,500.00 ALL"))
        }
    }

    @Test
    fun theBudgetIsChangedAndThenSwitchedOff() {
        AppDriver().use { driver ->
            toBudgetOverview(driver)
            driver.click(R.id.btn_settings)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsActivity")
            // The settings as set up come first: the amount, the account.
            driver.awaitText("40,000.00")
            // "4500000" reads as cents, 45,000.00, the 45000.0 the bank is waited on for below.
            driver.type(R.id.edt_amount_value, "4500000")
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the bank to keep the new amount") {
                // The budget exists from toBudgetOverview, and 45000.0 is exact as a double, so ==
                // is enough here.
                MyFinanceArea.budget(bank, StartChain.RETAIL_USER)!!.get("amount").asDouble == 45000.0
            }
            driver.clickText("Go to budget overview")
            // Without this pause the tap on settings would come within 500 ms of the previous one
            // and be dropped.
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_settings)
            driver.click(R.id.btn_cancel_settings)
            driver.clickText("Confirm")
            driver.idleUntil("the bank to drop the budget") { MyFinanceArea.budget(bank, StartChain.RETAIL_USER) == null }
            driver.clickText("Go to budget overview")
            // Start shows only once no budget is left, as on the first visit in BudgetJobTest.
            driver.awaitView<View>(R.id.btn_start)
        }
    }
}
