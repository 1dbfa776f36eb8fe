package al.com.bkt.mobile.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.MyFinanceArea
import java.math.BigDecimal

/**
 * The e-money wallet, opened from my finance's overview: funds added from the customer's account
 * once he has accepted the wallet's terms (the bank moves the money, the wallet lists it), then
 * some withdrawn back to the account.
 */
@RunWith(RobolectricTestRunner::class)
class EMoneyJobTest {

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
    fun fundsAreAddedToTheWalletAndWithdrawn() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val overview = driver.view<RecyclerView>(R.id.rv_overview)
            // The overview loads its lower sections as they scroll into view: down to the end, a
            // little at a time.
            driver.idleUntil("the wallet on the overview") {
                // idleUntil runs the block on each check, so the list moves 100 px per check until
                // the wallet's row is bound.
                overview.scrollBy(0, 100)
                // 4,500.00 is the wallet before any move. Adding 2,000.00 makes it 6,500.00, and
                // withdrawing 1,000.00 then leaves 5,500.00.
                driver.screenText().contains("4,500.00")
            }
            driver.clickText("E money item")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyActivity")
            driver.click(R.id.btn_add_fund)
            // The wallet's terms come first; once approved, the bank records them.
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") { driver.view<View>(R.id.btn_agreement_approve).isEnabled }
            driver.click(R.id.btn_agreement_approve)
            // 2,000.00 from the first account, which comes picked.
            driver.awaitText("Available 304,300.50 ALL")
            // Approving the terms alone records the agreement, before any amount is typed, and
            // only the add-funds one exists so far.
            assertEquals(listOf("EPARA_ADD_FUNDS"), bank.agreements(StartChain.RETAIL_USER))
            // "200000" reads as cents: 2,000.00.
            driver.type(R.id.balance_input_component, "200000")
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            // The account pays, the wallet gains.
            driver.idleUntil("the bank to fill the wallet") {
                // compareTo ignores scale, so 6500.0 and 6500.00 both match. equals would not.
                MyFinanceArea.eMoneyBalance(bank, StartChain.RETAIL_USER).compareTo(BigDecimal("6500.00")) == 0
            }
            // Back on the wallet, its movements list the funds added.
            driver.clickText("Go to e-Money")
            driver.awaitText("E money transaction #txt_full_name\n2,000.00 ALL")
            // 1,000.00 back to the account, once the withdrawal's own terms are approved.
            driver.click(R.id.btn_withdraw)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") { driver.view<View>(R.id.btn_agreement_approve).isEnabled }
            driver.click(R.id.btn_agreement_approve)
            // 304,300.50 − 2,000.00: the account paid for the funds added.
            driver.awaitText("Available 302,300.50 ALL")
            // "100000" reads as cents: 1,000.00, leaving 6,500.00 − 1,000.00 = 5,500.00 in the
            // wallet.
            driver.type(R.id.edt_amount, "100000")
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the bank to pay the account") {
                MyFinanceArea.eMoneyBalance(bank, StartChain.RETAIL_USER).compareTo(BigDecimal("5500.00")) == 0
            }
        }
    }
}
