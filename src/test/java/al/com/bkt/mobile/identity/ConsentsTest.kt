package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * Consents, from the dashboard's notification button: the customer reads the consent of an event
 * waiting for him, approves it, then approves the event.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentsTest {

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
    fun approvingTheConsentThenTheEventEndsOnTheSuccessScreen() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_notification)
            driver.clickText("My consents")
            driver.clickText("Overdraft")
            // The reject button appearing shows the event screen has loaded.
            driver.awaitView<View>(R.id.btn_reject)
            // The event cannot be approved while its consent is pending, nor rejected without the
            // comment it asks for.
            assertFalse(driver.view<View>(R.id.btn_approve).isEnabled)
            driver.click(R.id.btn_reject)
            assertTrue(driver.view<View>(R.id.tv_error_comment).isShown)

            driver.clickText("Overdraft terms")
            // The terms are to be read to their end before they can be approved.
            driver.idleUntil("approve enabled") {
                driver.view<WebView>(R.id.webView).scrollBy(0, 200)
                driver.view<View>(R.id.btn_action).isEnabled
            }
            driver.click(R.id.btn_action)
            driver.idleUntil("the consent approved") { driver.screenText().contains("Approved #tv_consent_description") }
            driver.click(R.id.btn_approve)

            driver.idleUntil("the success screen") { driver.screenText().contains("Event approve success message Overdraft") }
            // Return to the list to find the event among the completed ones.
            driver.clickText("Return to my consents")
            // The completed events are below the fold: the list is scrolled to its end.
            driver.idleUntil("the list again") { driver.screenText().contains("Completed consents") }
            // itemCount - 1 is the last row.
            driver.view<RecyclerView>(R.id.rv_consents).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            driver.idleUntil("the event among the completed") {
                // A missing text has index -1: a missing heading is not in the range, and a
                // missing event makes the range empty. So this holds only when both are shown,
                // with the heading first.
                driver.screenText().let { it.indexOf("Completed consents") in 0 until it.indexOf("Overdraft") }
            }
        }
    }
}
