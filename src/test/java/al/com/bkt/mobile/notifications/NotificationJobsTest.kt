package al.com.bkt.mobile.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.AppCheckbox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.MyFinanceArea

/**
 * The customer's notification preferences, opened from the dashboard's profile button and its
 * notifications row: the bank's switches are shown, and what the customer turns is kept by the bank.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    companion object {
        private lateinit var bank: BankServer

        private const val NOTIFICATIONS = "al.com.bkt.mobile.ui.dashboard.notifications.NotificationActivity"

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
    fun aTemplateTurnedOffIsKeptByTheBank() {
        AppDriver().use { driver ->
            openPreferences(driver)
            val list = driver.awaitView<RecyclerView>(R.id.rv_notification_config)
            // Waiting until every template the bank holds is bound makes child 0 the first in the
            // bank's order.
            driver.idleUntil("the bank's templates") { list.adapter?.itemCount == MyFinanceArea.TEMPLATES.size }
            // The bank's state is checked before the tap, so its later change shows the tap caused
            // it.
            assertTrue(MyFinanceArea.templateOn(bank, StartChain.RETAIL_USER, "CARD_PAYMENT"))

            // The first template in the bank's order is card payments; its switch is on.
            val cardPayments = list.getChildAt(0).findViewById<SwitchMaterial>(R.id.sw_template_status)!!
            assertTrue(cardPayments.isChecked)
            driver.tap(cardPayments)
            driver.idleUntil("the bank to keep the switch") {
                !MyFinanceArea.templateOn(bank, StartChain.RETAIL_USER, "CARD_PAYMENT")
            }
            // The other templates are sent as they were.
            assertTrue(MyFinanceArea.templateOn(bank, StartChain.RETAIL_USER, "INCOMING_TRANSFER"))
            // Low balance stays off: the update resends each template's current state, not only
            // the one turned.
            assertFalse(MyFinanceArea.templateOn(bank, StartChain.RETAIL_USER, "LOW_BALANCE"))
        }
    }

    @Test
    fun notificationsWithoutLoginNeedARememberedCustomer() {
        AppDriver().use { driver ->
            openPreferences(driver)
            val withoutLogin = driver.awaitView<AppCheckbox>(R.id.cb_without_login_notification)
            // The checkbox must first show the bank's on state, so the tap turns it off.
            driver.idleUntil("the bank's configuration") { withoutLogin.isChecked }

            // Turned off, the bank stops sending them before login.
            driver.tap(withoutLogin)
            driver.idleUntil("the switch to reach the bank") {
                MyFinanceArea.withoutLogin(bank, StartChain.RETAIL_USER) == false
            }
            // The update count is kept to show below that the second tap sends nothing.
            val updates = MyFinanceArea.updates(bank, StartChain.RETAIL_USER)

            // Turned on again on a device that remembers no customer, the switch goes back and
            // the bank is not asked.
            driver.idleFor(1_000)
            driver.tap(withoutLogin)
            // A fixed wait is used rather than a condition, since nothing is expected to change.
            driver.idleFor(500)
            assertFalse(withoutLogin.isChecked)
            assertEquals(updates, MyFinanceArea.updates(bank, StartChain.RETAIL_USER))
            // The bank still holds the off state from the first tap.
            assertEquals(false, MyFinanceArea.withoutLogin(bank, StartChain.RETAIL_USER))
        }
    }

    private fun openPreferences(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_profile)
        driver.click(R.id.btn_notifications)
        driver.awaitScreen(NOTIFICATIONS)
    }
}
