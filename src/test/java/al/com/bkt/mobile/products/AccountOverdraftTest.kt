package al.com.bkt.mobile.products

import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.BudgetArea
import stubs.bank.DepositsArea
import java.math.BigDecimal

/**
 * An account that has gone into its overdraft, opened from the My finance overview, against the
 * bank's stand-in (a class of its own: the payment leaves the account below zero).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class AccountOverdraftTest {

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
    fun theOverdraftInfoOfTheAccountCountsThePartOfTheLimitSpent() {
        // A card payment 20,000.00 ALL above the balance of Arben's ALL account, whose overdraft
        // limit is 50,000.00 ALL.
        val payment = DepositsArea.balance(bank, "100234501") + BigDecimal("20000.00")
        BudgetArea.spend(bank, StartChain.RETAIL_USER, "Autosalloni", payment.toPlainString())
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari rrjedhëse")
            val summary = driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity")
            // The account's view model, which the summary screen shares with its fragments.
            val store = (summary as FragmentActivity).viewModelStore
            val model = store.keys().map { store[it] }.filterIsInstance<AccountDetailsViewModel>().single()
            driver.idleUntil("the overdraft info") { model.overdraftInfoText.get() != null }
            // The bank gives the limits in the app's local currency (EUR): 200.00 spent of 500.00.
            val info = model.overdraftInfoText.get()!!
            assertTrue(info, info.matches(Regex(".* 200\\.00 \\S+ 500\\.00 \\S+")))
        }
    }
}
