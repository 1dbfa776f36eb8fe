package al.com.bkt.mobile.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.AppCheckbox
import android.view.View
import androidx.activity.ComponentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.ClaimsArea
import stubs.bank.MyFinanceArea
import al.com.bkt.mobile.uicomponents.R as UicomponentsR

/**
 * The bank's notification messages, opened by the dashboard's notification button: the customer
 * reads them while he has them sent before login too, and the bank refuses the list once he
 * switches that off in his profile's notification settings; from the same hub he files a complaint
 * among his requests to the bank.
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
            // Both messages are listed while notifications before login are on.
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
            // Turning the checkbox off is what makes the bank refuse the list later.
            driver.tap(withoutLogin)
            driver.idleUntil("the switch to reach the bank") {
                MyFinanceArea.withoutLogin(bank, StartChain.RETAIL_USER) == false
            }
            // Two backs, as on the way in: the notification settings, then the screen before them.
            back(driver)
            back(driver)
            driver.awaitScreen(StartChain.DASHBOARD)
            openMessages(driver)
            // The error layout shows the refused list; the text check makes sure no earlier
            // message is still on screen.
            driver.awaitView<View>(R.id.layout_error_notifications)
            assertFalse(driver.screenText().contains("Salary received"))
        }
    }

    @Test
    fun aComplaintIsFiledFromMyRequests() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_notification)
            driver.awaitScreen(MENU)
            driver.click(UicomponentsR.id.btn_requests)
            driver.click(R.id.btn_new_request)
            // Send waits for a description; the request is a complaint unless the customer picks otherwise.
            driver.awaitView<View>(R.id.et_message_description)
            // Send stays disabled until a description is typed.
            assertFalse(driver.view<View>(R.id.btn_send_message).isEnabled)
            driver.type(R.id.et_message_description, "Karta u tarifua dy herë për të njëjtën blerje.")
            driver.click(R.id.btn_send_message)
            // The wait is on the bank's record, since filing ends there; the type is Complaint
            // without any pick.
            driver.idleUntil("the bank to file it") { ClaimsArea.of(bank, StartChain.RETAIL_USER).isNotEmpty() }
            assertEquals(listOf("Complaint: Karta u tarifua dy herë për të njëjtën blerje."), ClaimsArea.of(bank, StartChain.RETAIL_USER))
            // The success screen gives the case number the bank just opened.
            driver.idleUntil("the new case's number") { Regex("claim ID C\\w+").containsMatchIn(driver.screenText()) }
            // Back in the hub, his requests list the new one.
            driver.clickText("Return to notifications")
            driver.awaitScreen(MENU)
            driver.idleFor(600)
            driver.click(UicomponentsR.id.btn_requests)
            // A prefix of the description is enough to find the new request in the list.
            driver.awaitText("Karta u tarifua dy herë")
        }
    }

    private fun openMessages(driver: AppDriver) {
        driver.click(R.id.btn_notification)
        driver.awaitScreen(MENU)
        driver.click(UicomponentsR.id.btn_notifications)
        driver.awaitScreen(MESSAGES)
    }

    /**
     * The system back is sent through the dispatcher, then the wait lasts until another activity
     * is current.
     */
    private fun back(driver: AppDriver) {
        val screen = driver.current
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The check is by identity, so a new instance of the same screen also counts as having
        // gone back.
        driver.idleUntil("back from ${screen.javaClass.simpleName}") { driver.current !== screen }
    }
}
