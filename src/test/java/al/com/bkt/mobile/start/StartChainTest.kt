package al.com.bkt.mobile.start

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.BaseErrorDialog
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The app's way in, from the launcher through BKTSmartApp, against the bank's stand-in: splash,
 * pre-login, login with the customer number, the password and the SMS code, the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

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
    fun loginWithTheSmsCodeOpensTheDashboard() {
        AppDriver().use { driver ->
            val preLogin = StartChain.toPreLogin(driver)
            assertTrue(driver.view<View>(R.id.btn_login).isShown)
            assertEquals(StartChain.PRE_LOGIN, preLogin.javaClass.name)

            val dashboard = StartChain.logIn(driver)

            assertEquals(StartChain.DASHBOARD, dashboard.javaClass.name)
            // The first tab, My finance, is selected; its overview lists the customer's accounts, read
            // as a person scrolls it down (a section loads as it comes into view), again from the top.
            driver.idleUntil("the My finance tab") { driver.screenText().contains("Financat e mia") }
            // The tabs' labels are texts the bank serves.
            assertTrue(driver.textOf(driver.view(R.id.tab_payments_transfers)).contains("Pagesa dhe transferta"))
            val overview = driver.view<RecyclerView>(R.id.rv_overview)
            val shown = StringBuilder()
            driver.idleUntil("the retail customer's accounts") {
                shown.append(driver.screenText())
                // Each turn moves the list 40 px down while it can go further, then jumps back to
                // the top. The text seen at every position is appended to shown.
                if (overview.canScrollVertically(1)) overview.scrollBy(0, 40) else overview.scrollToPosition(0)
                // The names need not be on screen together; each only has to have appeared at some
                // scroll position.
                listOf("Llogari rrjedhëse #", "Llogari rrjedhëse EUR", "Llogari kursimi").all { it in shown }
            }
            // The lek account's balance beneath it and its overdraft are in the app's local
            // currency, the euro (254,300.50 and 50,000.00 ALL at the bank's middle rate).
            for (text in listOf("304,300.50 ALL #txt_account_amount\n2,543.01 EUR #txt_represent_amount", "500.00 EUR #txt_overdraft_text")) {
                // The expected text is the failure message, so a failure names the line that was
                // missing.
                assertTrue(text, text in shown)
            }
        }
    }

    @Test
    fun aWrongSmsCodeKeepsTheUserOnTheCodeScreenWithTheBanksMessage() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.toOtp(driver)
            StartChain.enterOtp(driver) { code -> if (code.startsWith("0")) "1" + code.drop(1) else "0" + code.drop(1) }

            driver.idleUntil("the error dialog") { errorDialog(driver) != null }
            // The dialog has its own window, outside the activity's decor view, so its text is
            // read from there.
            val message = errorDialog(driver)!!.dialog!!.window!!.decorView.let { driver.textOf(it) }
            assertTrue(message, message.contains("The code you entered is not correct."))
            // The activity on top is still the login screen: a wrong code starts no new screen.
            assertEquals(StartChain.LOGIN, driver.current.javaClass.name)
            assertTrue(driver.view<View>(R.id.et_otp).isShown)
        }
    }

    /**
     * Gives null while no fragment carries the tag, which is what the wait above polls for.
     */
    private fun errorDialog(driver: AppDriver): DialogFragment? =
        (driver.current as FragmentActivity).supportFragmentManager
            .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as? DialogFragment
}
