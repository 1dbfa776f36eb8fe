package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.DepositsArea
import stubs.bank.InvestmentsArea
import java.math.BigDecimal

/**
 * The customer's investments, opened from the My finance overview: cash withdrawn to his EUR
 * account, then the investment account closed once its positions are sold. The screen is tall
 * enough for the whole overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class InvestmentsWithdrawAndCloseTest {

    companion object {
        private lateinit var bank: BankServer

        /** Arben's EUR account, which holds 3,215.40 EUR. */
        private const val EUR_ACCOUNT = "100234502"
        /**
         * Awaited on every return to the investments dashboard, both after the withdrawal and
         * before closing.
         */
        private const val INVESTMENTS = "al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity"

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
    fun cashIsWithdrawnThenTheAccountIsClosedOnceItsPositionsAreSold() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val balance = DepositsArea.balance(bank, EUR_ACCOUNT)
            driver.clickText("Investments")
            driver.awaitScreen(INVESTMENTS)
            // The balance is awaited first; otherwise the absence check below could pass on a
            // screen not yet filled.
            driver.awaitText("2,150.00 EUR #txt_balance")
            // While positions are open, the bank does not let it close: no close button.
            val open = driver.screenText()
            // The whole screen text is the failure message, so a failure shows what was there.
            assertFalse(open, open.contains("#btn_close_service"))

            // The amount field takes cents: more than the investment's cash, the bank refuses it.
            driver.click(R.id.btn_withdraw)
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity")
            // Next asks for an account until the bank's accounts are shown.
            driver.awaitText("#tv_account_name")
            // "300000" cents is 3,000.00 EUR, more than the 2,150.00 EUR of cash.
            driver.type(R.id.balance_input_component, "300000")
            driver.click(R.id.btn_next)
            driver.awaitText("3,000.00 EUR #tv_total_amount_value")
            driver.click(R.id.btn_confirm)
            driver.awaitText("You don't have enough funds!")
            (driver.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            // "40000" cents is 400.00 EUR, leaving 2,150.00 - 400.00 = 1,750.00 EUR.
            driver.type(R.id.balance_input_component, "40000")
            driver.click(R.id.btn_next)
            driver.awaitText("400.00 EUR #tv_total_amount_value")
            driver.click(R.id.btn_confirm)
            driver.click(R.id.app_btn_primary)
            driver.awaitScreen(INVESTMENTS)
            driver.awaitText("1,750.00 EUR #txt_balance")
            assertEquals(balance + BigDecimal("400.00"), DepositsArea.balance(bank, EUR_ACCOUNT))

            // His positions sold on the trading platform, the account closes: its cash goes back.
            // Back to the overview (past the investments screen the withdrawal came from).
            InvestmentsArea.sellPositions(bank, StartChain.RETAIL_USER)
            // Back is pressed only on passes that are not yet on the overview. The loop stops
            // there whatever the number of screens in between, without going past it.
            driver.idleUntil("the overview") {
                val overview = driver.current.javaClass.name == StartChain.DASHBOARD
                if (!overview) (driver.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
                overview
            }
            driver.idleFor(500)
            driver.clickText("Investments")
            driver.awaitScreen(INVESTMENTS)
            driver.click(R.id.btn_close_service)
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.close.InvestmentCloseActivity")
            driver.awaitText("Open positions #key_id\nNo #value_id")
            // The cash after the sale, all of which the close pays out.
            driver.awaitText("10,480.40 EUR #txt_cash_balance")
            driver.click(R.id.btn_confirm)
            driver.awaitText("Investment close success description")
            // 400.00 withdrawn earlier plus 10,480.40 paid out on closing gives 10,880.40 over the
            // starting balance.
            assertEquals(balance + BigDecimal("10880.40"), DepositsArea.balance(bank, EUR_ACCOUNT))
        }
    }
}
