package al.com.bkt.mobile.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.AppCheckbox
import android.view.View
import androidx.activity.ComponentActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.MyFinanceArea
import al.com.bkt.mobile.uicomponents.R as UicomponentsR

/**
 * The bank's notification messages, opened by the dashboard's notification button: the customer
 * reads them while he has them sent before login too, and the bank refuses the list once he
 * switches that off in his profile's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagesTest {

    companion object {
        private lateinit var bank: BankServer

        private const val MENU = "al.com.bkt.mobile.ui.dashboard.notifications.menu.NotificationsMessagesConsentsMenuActivity"
        private const val MESSAGES = "al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesActivity"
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
    fun theBanksMessagesAreReadAndNoneComeOnceTheyAreSwitchedOff() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            openMessages(driver)
            driver.awaitText("Salary received")
            driver.awaitText("New loan offer")

            // With notifications before login switched off the bank refuses the list, and the
            // screen shows its error in place of the messages.
            back(driver)
            back(driver)
            driver.awaitScreen(StartChain.DASHBOARD)
            driver.click(R.id.btn_profile)
            driver.click(R.id.btn_notifications)
            driver.awaitScreen(NOTIFICATIONS)
            val withoutLogin = driver.awaitView<AppCheckbox>(R.id.cb_without_login_notification)
            driver.idleUntil("the bank's configuration") { withoutLogin.isChecked }
            withoutLogin.performClick()
            driver.idleUntil("the switch to reach the bank") {
                MyFinanceArea.withoutLogin(bank, StartChain.RETAIL_USER) == false
            }
            back(driver)
            back(driver)
            driver.awaitScreen(StartChain.DASHBOARD)
            openMessages(driver)
            driver.awaitView<View>(R.id.layout_error_notifications)
            assertFalse(driver.screenText().contains("Salary received"))
        }
    }

    private fun openMessages(driver: AppDriver) {
        driver.click(R.id.btn_notification)
        driver.awaitScreen(MENU)
        driver.click(UicomponentsR.id.btn_notifications)
        driver.awaitScreen(MESSAGES)
    }

    private fun back(driver: AppDriver) {
        val screen = driver.current
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idleUntil("back from ${screen.javaClass.simpleName}") { driver.current !== screen }
    }
}
