package al.com.bkt.mobile.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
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

/**
 * A spending planned from the budget overview for a day of the month, in a bank of its own (the
 * planned spending's row beside the categories' would take another test's tap on a category).
 */
@RunWith(RobolectricTestRunner::class)
class PlannedSpendingJobTest {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
            // The budget is set up once, at class start. The single test here does not change it.
            BudgetArea.setUp(bank, StartChain.RETAIL_USER, 40000.0)
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    private fun toBudgetOverview(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.clickText("Budget")
        driver.awaitView<View>(R.id.btn_settings)
        // The English locale keeps the month label the same whatever the machine's default locale
        // is.
        driver.clickText(YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)))
    }

    @Test
    fun aSpendingIsPlannedForADayOfTheMonth() {
        AppDriver().use { driver ->
            toBudgetOverview(driver)
            driver.click(R.id.btn_add_spending)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingActivity")
            driver.click(R.id.cv_select_category)
            driver.clickText("Food")
            driver.click(R.id.cv_select_spending_type)
            driver.clickText("Planned")
            // "1500000" reads as cents: 15,000.00.
            driver.type(R.id.edt_amount_value, "1500000")
            driver.type(R.id.et_description, "Birthday dinner")
            // Today always falls in the month picked on the overview, so the spending lands in
            // that month's lists.
            driver.pickDate(R.id.date_picker, java.time.LocalDate.now())
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.clickText("Go to budget overview")
            // The overview lists it under the month's planned spendings, and counts it in their total,
            // in the euros it was typed in, as the month's spending (the lek debits at the bank's rates).
            driver.awaitText("Birthday dinner")
            val shown = driver.screenText()
            assertTrue(shown, shown.contains("Planned spendings #key_id\n15,000.00 EUR"))
            assertTrue(shown, shown.contains("15,000.00 EUR #tv_first_value\nBirthday dinner"))
            // The converted spent figure is not fixed, so only its shape is checked: grouped
            // digits, two decimals, EUR.
            assertTrue(shown, Regex("Spent #key_id\n[0-9,]+\\.\\d\\d EUR").containsMatchIn(shown))
        }
    }
}
