package al.com.bkt.mobile.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.MyFinanceArea

/**
 * My finance's budget tab: with no budget yet the customer starts one, gives its amount and the
 * accounts it covers come selected, he confirms it, and the bank keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class BudgetJobTest {

    companion object {
        private lateinit var bank: BankServer

        /**
         * Passed to awaitScreen as the activity's full class name, so it has to follow any move or
         * rename of that class.
         */
        private const val SETTINGS = "al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsActivity"

        @BeforeClass
        @JvmStatic
        fun startBank() {
            // One bank serves the whole class: it is started once before the first test and
            // stopped after the last.
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun aBudgetSetUpWithItsAmountAndAccountIsKeptByTheBank() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Budget")
            driver.click(R.id.btn_start)
            driver.awaitScreen(SETTINGS)

            // Next waits for an amount; the accounts come selected.
            assertFalse(driver.awaitView<View>(R.id.btn_next).isEnabled)
            // The amount field reads the digits typed as cents: 400.00.
            driver.type(R.id.edt_amount_value, "40000")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)

            // The wait makes the budget non-null before it is read, so the !! below holds.
            driver.idleUntil("the bank to keep the budget") { MyFinanceArea.budget(bank, StartChain.RETAIL_USER) != null }
            val budget = MyFinanceArea.budget(bank, StartChain.RETAIL_USER)!!
            // The 40000 typed reads as 400.00. The 0.001 tolerance allows for the double the JSON
            // number comes back as.
            assertEquals(400.0, budget.get("amount").asDouble, 0.001)
            // This is the account that came selected on its own, since the test never touches the
            // account list.
            assertEquals("100234501", budget.getAsJsonArray("accounts")[0].asJsonObject.get("accountNumber").asString)
        }
    }
}
