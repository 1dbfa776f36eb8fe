package al.com.bkt.mobile.auth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.services.PushIntentService
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import al.com.bkt.localization.R as LR

/**
 * What the bank's pushes open before login: a communication (its message, then login, then the
 * customer's answer to it).
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {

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
    }

    @Test
    fun aCommunicationFromItsPushIsApprovedAfterLogin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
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
            driver.awaitView<android.view.View>(R.id.iv_close)
            driver.click(R.id.btn_approve)
            driver.idleUntil("the bank's answer") { AuthJobsArea.communicationAnswer(bank, offer) != null }
            assertEquals("APPROVE", AuthJobsArea.communicationAnswer(bank, offer))
            AuthScreens.awaitText(driver, "Your request has been approved.")
        }
    }

    /** The bank's push handed to the app's messaging service, its notification tapped. */
    private fun tapPush(driver: AppDriver, push: String) {
        Robolectric.buildService(PushIntentService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("bank@fcm.googleapis.com").setData(mapOf("customData" to push)).build()
        )
        val manager = driver.current.getSystemService(NotificationManager::class.java)
        Shadows.shadowOf(manager).allNotifications.last().contentIntent.send()
    }
}
