package al.com.bkt.mobile.auth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.services.PushIntentService
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.app.NotificationManager
import android.webkit.WebView
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import stubs.bank.ReviewService
import al.com.bkt.localization.R as LR

/**
 * What the bank's pushes open before login: a communication (its message, then login, then the
 * customer's answer to it), a review prompt (the review service's page, answered through its bridge).
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {

    /**
     * One bank is started for the whole class and shared by both tests, so each test builds ids of
     * its own and does not rely on the bank's state being fresh.
     */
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

        private const val DEEP_LINK = "al.com.bkt.mobile.ui.deeplink.DeepLinkHandlerActivity"
        private const val REVIEW = "al.com.bkt.mobile.ui.rate.PreLoginLanraliaActivity"
    }

    @Test
    fun aCommunicationFromItsPushIsApprovedAfterLogin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // The bank's answer is looked up by this id later, so the push and the check must use
            // the same string.
            val offer = "COM-${StartChain.RETAIL_USER}-OD"
            tapPush(driver, AuthJobsArea.communicationPush(offer, "RETAIL"))
            driver.awaitScreen(DEEP_LINK)
            // The message before login; going on asks for the login first.
            AuthScreens.awaitText(driver, driver.current.localizedText(LR.string.continue_text))
            driver.click(R.id.btn_approve)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_login)
            StartChain.enterOtp(driver)
            // Back on the message, now with its answers: approved, the bank has the answer.
            driver.awaitScreen(DEEP_LINK)
            // This view marks the message reloaded after login; approving before it shows would
            // click the pre-login button again.
            driver.awaitView<android.view.View>(R.id.iv_close)
            driver.click(R.id.btn_approve)
            // The answer reaches the bank asynchronously, so the test waits for any answer before
            // checking its exact value.
            driver.idleUntil("the bank's answer") { AuthJobsArea.communicationAnswer(bank, offer) != null }
            assertEquals("APPROVE", AuthJobsArea.communicationAnswer(bank, offer))
            AuthScreens.awaitText(driver, "Your request has been approved.")
        }
    }

    @Test
    fun aReviewFromItsPushIsAnsweredOnTheReviewServicesPage() {
        AppDriver().use { driver ->
            val pre = StartChain.toPreLogin(driver)
            val review = "COM-${StartChain.RETAIL_USER}-RV"
            // The third argument makes the push open the review prompt instead of the
            // communication screen.
            tapPush(driver, AuthJobsArea.communicationPush(review, "RETAIL", "LanraliaReview"))
            driver.awaitScreen(REVIEW)
            // Approving before the message is loaded would act on an empty prompt.
            driver.idleUntil("the bank's message") {
                shadowOf(driver.view<WebView>(R.id.web_view)).lastLoadData?.data?.isNotEmpty() == true
            }
            driver.click(R.id.btn_approve)
            // The review service's page, opened with the review it was asked for.
            val page = driver.awaitScreen(LanraliaActivity::class.java)
            val web = page.findViewById<WebView>(R.id.webView)
            // List equality also fails if the same review was asked for twice.
            assertEquals(listOf("BRANCH_VISIT ${StartChain.RETAIL_USER} 0011 BRANCH"),
                ReviewService.reviews(bank))
            assertTrue(shadowOf(web).lastLoadedUrl.startsWith(bank.origin() + "/lanralia/feedback/?payload="))
            // The page's script, once the feedback is sent: the page and the prompt close.
            val bridge = shadowOf(web).getJavascriptInterface(LanraliaActivity.BRIDGE_NAME)
            // The bridge object's class is not visible to the test, so its method is found and
            // made accessible by reflection.
            bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
                .invoke(bridge, "{\"type\":\"feedback_sent\"}")
            // Identity, not type: the existing pre-login screen must come back, not a new one.
            driver.idleUntil("the pre-login screen again") { driver.current === pre }
        }
    }

    /** The bank's push handed to the app's messaging service, its notification tapped. */
    private fun tapPush(driver: AppDriver, push: String) {
        // The push goes straight to the service's handler; no messaging connection is involved.
        Robolectric.buildService(PushIntentService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("bank@fcm.googleapis.com").setData(mapOf("customData" to push)).build()
        )
        val manager = driver.current.getSystemService(NotificationManager::class.java)
        // The newest notification is tapped; this throws if the push posted none.
        Shadows.shadowOf(manager).allNotifications.last().contentIntent.send()
    }
}
