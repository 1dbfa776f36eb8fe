package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.PensionsArea

/**
 * The customer's pension, opened from my finance's overview: its details and the contributions paid
 * into it, then funds added to it from his lek account: the bank moves them to the pension, which
 * lists them as pending (less than the bank's minimum goes no further).
 */
@RunWith(RobolectricTestRunner::class)
class PensionDetailsTest {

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
    fun fundsAreAddedToThePension() {
        // Read before login, to measure the funds added.
        val lek = PaymentsArea.balance(bank, "100234501")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val overview = driver.view<RecyclerView>(R.id.rv_overview)
            // The overview loads its lower sections as they scroll into view: down a little at a
            // time, and from the top again if the end comes first.
            driver.idleUntil("the pension on the overview") {
                overview.scrollBy(0, if (overview.canScrollVertically(1)) 100 else -10000)
                driver.screenText().contains("Plani standard")
            }
            driver.clickText("Plani standard")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsActivity")
            // Its details, and the contributions paid in each month since it started.
            driver.awaitText("PV1002345 #value_id")
            // Screen text joins the label, its view id and the amount below it.
            driver.awaitText("Personal contribution #txt_action\n5,000.00 ALL")
            driver.click(R.id.btn_add_funds)
            driver.idleUntil("the paying account") { driver.screenText().contains("Available") }
            // Less than the bank's minimum (1,000.00) takes the customer no further.
            driver.type(R.id.balance_input_component, "50000")
            driver.idleUntil("the amount refused") {
                // The refusal is read from the field's status rather than from its text.
                driver.view<AppBalanceInputComponent>(R.id.balance_input_component).checkBalanceStatusLiveData.value ==
                    CheckBalanceStatus.InvalidAmount
            }
            // A refused amount keeps Next off.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // 2,500.00 from the lek account, which comes picked; the field checks its balance.
            driver.type(R.id.balance_input_component, "250000")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.awaitText("Funds added success")
            val amount = BigDecimal("2500.00")
            // compareTo ignores scale, so 187500 matches 187500.00. BigDecimal equals would not.
            assertEquals(0, BigDecimal("187500").compareTo(PensionsArea.moneyIn(bank, "PV1002345")))
            assertEquals(lek.subtract(amount), PaymentsArea.balance(bank, "100234501"))
            // Back on its details, the payment waits among the pending contributions.
            driver.clickText("Go to pension detail")
            // The bank's move is listed as pending, not yet among the contributions.
            driver.awaitText("Pending contributions 1")
        }
    }
}
