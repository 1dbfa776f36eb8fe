package al.com.bkt.mobile.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.AppCheckbox
import android.content.Intent
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.MyFinanceArea

/**
 * The bank's notification messages, opened from the dashboard: the customer reads them while he
 * has them sent before login too, and the bank refuses the list once he switches that off.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagesTest {

    companion object {
        private lateinit var bank: BankServer

        private const val NOTIFICATIONS = "al.com.bkt.mobile.ui.dashboard.notifications.NotificationActivity"
        private const val MESSAGES = "al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesActivity"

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
    fun theBanksMessagesAreReadAndNoneComeOnceTheyAreSwitchedOff() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            val dashboard = StartChain.logIn(driver)
            dashboard.startActivity(Intent().setClassName(dashboard.packageName, MESSAGES))
            driver.awaitScreen(MESSAGES)
            AuthScreens.awaitText(driver, "Salary received")
            AuthScreens.awaitText(driver, "New loan offer")

            // With notifications before login switched off the bank refuses the list, and the
            // screen shows its error in place of the messages.
            driver.current.startActivity(Intent().setClassName(dashboard.packageName, NOTIFICATIONS))
            driver.awaitScreen(NOTIFICATIONS)
            val withoutLogin = driver.awaitView<AppCheckbox>(R.id.cb_without_login_notification)
            driver.idleUntil("the bank's configuration") { withoutLogin.isChecked }
            withoutLogin.performClick()
            driver.idleUntil("the switch to reach the bank") {
                MyFinanceArea.withoutLogin(bank, StartChain.RETAIL_USER) == false
            }
            driver.current.startActivity(Intent().setClassName(dashboard.packageName, MESSAGES))
            driver.awaitScreen(MESSAGES)
            driver.awaitView<View>(R.id.layout_error_notifications)
            assertFalse(AuthScreens.shownText(driver).contains("Salary received"))
        }
    }
}
