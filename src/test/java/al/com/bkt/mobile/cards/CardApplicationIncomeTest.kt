package al.com.bkt.mobile.cards

import al.com.bkt.mobile.R
import al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsFragment
import al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsFragmentDirections
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The income screen of a credit card application, against a bank of its own: the bank keeps one
 * open application per customer, and [CardsJobsTest] leaves one open. No step of the app opens
 * that screen, so the test opens it from the settings screen with the data that screen gives on.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class CardApplicationIncomeTest {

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

    /** A salary customer with no rent or business income entered may go on: Next is on. */
    @Test
    fun aSalaryCustomerMayGoOnFromTheIncomeScreen() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Add new card")
            driver.clickText("Mastercard Gold")
            driver.click(R.id.btn_order)
            driver.type(R.id.edt_card_limit, "10000000")
            driver.clickText("Statement on day 15")
            driver.clickText("10% of the statement")
            driver.idleUntil("the interest rate") { Regex("Interest effective rate #key_id\n[0-9.]+% #value_id").containsMatchIn(driver.screenText()) }
            val host = (driver.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val settings = host.childFragmentManager.primaryNavigationFragment as CardApplicationSettingsFragment
            host.navController.navigate(CardApplicationSettingsFragmentDirections
                .actionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(settings.vModel().getUpdatedDomainData()))
            driver.awaitView<View>(R.id.edt_rent)
            assertTrue(driver.view<View>(R.id.btn_next).isEnabled)
        }
    }
}
