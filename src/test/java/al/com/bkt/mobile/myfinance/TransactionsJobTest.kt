package al.com.bkt.mobile.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import com.seldalia.uicomponents.amount.AmountInputView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AccountJobsArea
import stubs.bank.BankServer

/**
 * My finance's transactions tab, opened on the dashboard with the first account picked: the
 * transactions the bank holds for it are listed, each with its other party and amount; a minimum
 * amount set in the search bar's filters leaves only the larger ones (the bank filters). The credit
 * card picked instead lists its purchases in the app's local currency.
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

    /** Signs in, opens the transactions tab and picks the first account, as a person does. */
    private fun toAccountsTransactions(driver: AppDriver) {
        toTransactionsOf(driver, 0)
        driver.awaitText("100234501 #tv_account_card_no")
    }

    /** Signs in, opens the transactions tab and picks the menu's item at [index] (3 is the credit card). */
    private fun toTransactionsOf(driver: AppDriver, index: Int) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.clickText("Transactions tab")
        // The menu puts the three accounts before the credit card, whichever the bank answers
        // first; once all four are in, the item is picked as a person taps it.
        val menu = driver.awaitView<View>(R.id.transaction_types).findViewById<GridLayout>(R.id.container)!!
        driver.idleUntil("the accounts and the card in the menu") { menu.childCount == 4 }
        driver.tap(menu.getChildAt(index).findViewById<View>(R.id.ib_app_menu)!!)
    }

    @Test
    fun theTransactionsTabListsTheAccountsTransactions() {
        AppDriver().use { driver ->
            toAccountsTransactions(driver)
            // Each transaction of the first account shows its other party and amount.
            driver.awaitText("Kompania Shembull sh.p.k.")
            driver.awaitText("+ 95,000.00 ALL")
            driver.awaitText("OSHEE")
        }
    }

    @Test
    fun theCreditCardsTransactionsShowInTheLocalCurrency() {
        AppDriver().use { driver ->
            toTransactionsOf(driver, 3)
            // The card is in lek; the app labels its purchases with its local currency, the euro,
            // so the bank gives them in euros (12,900.00 ALL at its middle rate).
            driver.awaitText("Zara Tirana East Gate")
            driver.awaitText("129.00 EUR")
        }
    }

    @Test
    fun aMinimumAmountFilterLeavesTheLargerTransactions() {
        AppDriver().use { driver ->
            toAccountsTransactions(driver)
            driver.awaitText("OSHEE")
            // The search bar's first action opens the filters sheet.
            driver.tap(driver.view<ViewGroup>(R.id.container_buttons).getChildAt(0))
            val sheet = driver.awaitDialog(R.id.btn_apply_filters)
            // 10,000.00 at the least, typed into the minimum amount's field.
            sheet.findViewById<AmountInputView>(R.id.edt_amount_min)!!.editText.apply { requestFocus(); setText("1000000") }
            driver.tap(sheet.findViewById<View>(R.id.btn_apply_filters)!!)
            // The salary and the cash withdrawals are left, not the electricity bill.
            driver.idleUntil("the list without the smaller debits") {
                val shown = driver.screenText()
                shown.contains("Kompania Shembull sh.p.k.") && !shown.contains("OSHEE")
            }
        }
    }

    @Test
    fun theTransactionsTabShowsAnErrorWhenTheAccountsAndCardsCannotBeLoaded() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            // The bank's account and credit card services go down before the tab is opened.
            AccountJobsArea.takeDown(bank, "services/accounts")
            AccountJobsArea.takeDown(bank, "services/cards/credit")
            try {
                driver.clickText("Transactions tab")
                driver.idleUntil("the error in place of the accounts and cards") {
                    driver.screenText().contains("#tv_error_title")
                }
            } finally {
                AccountJobsArea.bringUp(bank, "services/accounts")
                AccountJobsArea.bringUp(bank, "services/cards/credit")
            }
        }
    }
}
