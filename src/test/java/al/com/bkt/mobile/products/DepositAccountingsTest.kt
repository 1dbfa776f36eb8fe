package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositInformationViewModel
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.DepositsArea

/**
 * The movements of a deposit opened from the My finance overview, filtered in the deposit's
 * screen, against the bank's stand-in (a class of its own: another class closes the deposit).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class DepositAccountingsTest {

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
    fun theFilterWithDatesDescendingListsTheLatestInterestBeforeThePlacement() {
        // The bank lists the interest of each month since Arben placed his 10,000 EUR, four months ago.
        DepositsArea.listInterestMonthly(bank, "DP100234501")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Depozitë me afat 12 muaj")
            val screen = driver.awaitScreen("al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsActivity")
            // The deposit's view model, which the screen shares with its fragments.
            val store = (screen as FragmentActivity).viewModelStore
            val model = store.keys().map { store[it] }.filterIsInstance<DepositInformationViewModel>().single()
            driver.idleUntil("the movements") {
                model.getDepositAccountingsLiveData().value.orEmpty().any { (it as? DepositAccountingItem)?.description == "Interesi mujor" }
            }

            // The search bar's action opens the filters sheet, where dates descending is the sort chosen.
            driver.tap(driver.view<ViewGroup>(R.id.container_buttons).getChildAt(0))
            val sheet = driver.awaitDialog(R.id.btn_apply_filters)
            driver.tap(sheet.findViewById<View>(R.id.btn_apply_filters)!!)
            driver.idleUntil("the filtered movements") { model.getSearchAccountingsLiveData().value != null }
            val dates = model.getSearchAccountingsLiveData().value!!.map { (it as DepositAccountingItem).date }
            assertTrue(dates.toString(), dates.size > 1)
            assertEquals(dates.sortedDescending(), dates)
        }
    }
}
