package al.com.bkt.mobile.auth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpActivity
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.services.PushIntentService
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.widget.FrameLayout
import al.com.bkt.mobile.ui.widgets.notifications.NotificationWidgetListFactory
import al.com.bkt.mobile.ui.widgets.notifications.NotificationWidgetProvider
import al.com.bkt.mobile.ui.widgets.notifications.NotificationWidgetRemoteViewsService
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import stubs.bank.CardlessArea
import al.com.bkt.localization.R as LR

/**
 * What the pre-login screen gives besides its services: the bank's offers, played as stories
 * (the story's button opens the offer's page), and the notifications of a remembered retail
 * customer without logging in. Also what soft OTP, turned on in the profile, changes: the login's
 * second factor, the step-up of a sensitive step, and the SMS code back once it is turned off.
 */
@RunWith(RobolectricTestRunner::class)
class BeforeLoginJobsTest {

    companion object {
        private lateinit var bank: BankServer

        private const val PROFILE = "al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity"
        private const val PIN = "2580"
        private const val NEW_PIN = "1357"
        private const val ELEVATION = "al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity"
        private const val CHANGE_PASSWORD = "al.com.bkt.mobile.ui.dashboard.profile.changepassword.ChangePasswordActivity"

        /** The app's buttons drop a second tap within 500 ms; a person's next tap comes later. */
        private const val NEXT_TAP = 600L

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
    fun anOfferTappedInTheStoriesOpensItsPage() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.layout_marketing)
            driver.awaitScreen("al.com.bkt.mobile.ui.marketing.stories.StoriesActivity")
            driver.click(R.id.btn_click_event)
            driver.idleUntil("the offer's page opened") { driver.outside.any { it.action == Intent.ACTION_VIEW } }
            assertEquals(AuthJobsArea.lastOfferPage(bank), driver.outside.last { it.action == Intent.ACTION_VIEW }.data.toString())
        }
    }

    @Test
    fun smartInvestDemoShowsItsLoginPageAndRegistersOnceAtTheDemoServer() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.awaitView<ViewPager2>(R.id.vp_buttons).setCurrentItem(1, false)
            driver.click(R.id.btn_smart_invest)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartinvest.SmartInvestActivity")
            // The login tab shows the demo's login page, from the demo's server.
            val web = driver.awaitView<android.webkit.WebView>(R.id.webView_smart_invest)
            assertEquals(stubs.bank.InvestDemo.loginUrl(bank), shadowOf(web).lastLoadedUrl)

            driver.clickText(driver.current.localizedText(LR.string.register))
            driver.type(R.id.et_first_name, "Ana")
            driver.type(R.id.et_last_name, "Demo")
            driver.type(R.id.et_email, "ana.demo@mail.al")
            driver.type(R.id.et_phone_number, "0691234567")
            driver.click(R.id.btn_demo_register)
            driver.awaitText(driver.current.localizedText(LR.string.demo_registration_success_info))
            assertEquals(listOf("Demo Ana ana.demo@mail.al 0691234567"), stubs.bank.InvestDemo.registrations(bank))

            // The same email again: the demo's server refuses it.
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_demo_register)
            driver.awaitText(driver.current.localizedText(LR.string.demo_registration_fails))
            assertEquals(1, stubs.bank.InvestDemo.registrations(bank).size)
        }
    }

    @Test
    fun notificationsWithoutLoginNeedRememberMeThenShowTheCustomersMessages() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // Nobody remembered: the app asks to turn remember-me on.
            openNotifications(driver)
            val rememberMe = driver.current.localizedText(LR.string.activate_remember_me)
            AuthScreens.awaitText(driver, rememberMe)
            driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(rememberMe) }

            // Logged in once with "remember me", then logged out: the bank's messages for him.
            logInRemembered(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            logOut(driver)
            openNotifications(driver)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesActivity")
            AuthScreens.awaitText(driver, "Your salary has been credited to your current account.")
        }
    }

    @Test
    fun theNotificationsWidgetListsTheRememberedCustomersMessages() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            val app = RuntimeEnvironment.getApplication()
            val widgets = shadowOf(AppWidgetManager.getInstance(app))
            // Placed while nobody is remembered: the widget asks for notifications to be turned on.
            val first = widgets.createWidget(NotificationWidgetProvider::class.java, R.layout.notification_widget)
            widgetList(first).onCreate()
            val activate = app.localizedText(LR.string.activate_notifications)
            // (Robolectric's widget manager draws no partial update: the message the provider receives is read.)
            driver.idleUntil("the widget's message") {
                shadowOf(app).broadcastIntents.any { it.action == NotificationWidgetListFactory.CONDITIONS_NOT_MET_ERROR }
            }
            assertEquals(activate, shadowOf(app).broadcastIntents.last()
                .getStringExtra(NotificationWidgetListFactory.ERROR_MESSAGE_EXTRAS))

            // Logged in once with "remember me", then logged out, his status asked: the bank's messages.
            logInRemembered(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            logOut(driver)
            openNotifications(driver)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesActivity")
            val list = widgetList(widgets.createWidget(NotificationWidgetProvider::class.java, R.layout.notification_widget))
            list.onCreate()
            driver.idleUntil("the widget's messages") { list.count == 2 }
            val row = list.getViewAt(0).apply(app, FrameLayout(app))
            assertEquals("Your salary has been credited to your current account.",
                row.findViewById<TextView>(R.id.tvNotificationMessageDesc)!!.text.toString())
        }
    }

    /** The list of a widget as the home screen binds it: through the widget's RemoteViewsService. */
    private fun widgetList(widget: Int) = Robolectric.buildService(NotificationWidgetRemoteViewsService::class.java)
        .create().get().onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget))

    @Test
    fun cardlessWithTheSoftOtpPinInsteadOfThePassword() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // A remembered customer turns soft OTP on in his profile, then logs out.
            logInRemembered(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            activateSoftOtp(driver)
            logOut(driver)

            // Cardless asks only for the token's PIN: a wrong one is refused, the right one logs in.
            driver.awaitView<ViewPager2>(R.id.vp_buttons).setCurrentItem(1, false)
            driver.click(R.id.btn_cardless)
            driver.awaitScreen(StartChain.LOGIN)
            val wrongPin = driver.current.localizedText(LR.string.wrong_pin)
            driver.type(R.id.et_pin, "1111")
            AuthScreens.awaitText(driver, wrongPin)
            driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(wrongPin) }
            val sessions = AuthJobsArea.sessions(bank, StartChain.RETAIL_USER)
            driver.type(R.id.et_pin, PIN)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity")
            assertEquals(sessions + 1, AuthJobsArea.sessions(bank, StartChain.RETAIL_USER))

            // An SMS withdrawal from the accounts the bank shows masked before login: more than the
            // account holds is refused; Continue asks for the password and the token's PIN, then gives the code.
            driver.click(al.com.bkt.mobile.uicomponents.R.id.btn_sms_withdrawal)
            driver.awaitView<View>(R.id.tv_account_name)
            driver.clickText("Other amount")
            driver.type(R.id.edt_validity_time, "24")
            driver.type(R.id.edt_amount, "50000000")
            driver.awaitText("You don't have enough funds!")
            assertFalse(driver.view<View>(R.id.btn_continue).isEnabled)
            driver.type(R.id.edt_amount, "500000")
            driver.click(R.id.btn_continue)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_login)
            driver.type(R.id.et_pin, PIN)
            driver.idleUntil("the withdrawal code") { CardlessArea.withdrawals(bank).isNotEmpty() && driver.screenText().contains("#txt_info") }
            val screen = driver.screenText()
            assertTrue(screen, screen.contains("${CardlessArea.withdrawals(bank).single().otp} #txt_info"))
            assertTrue(screen, screen.contains("5,000.00 ALL"))
            println(driver.screenText())
        }
    }

    @Test
    fun aWebLoginIsApprovedFromItsPushWithTheSoftOtpPin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            activateSoftOtp(driver)
            logOut(driver)

            // The bank's push for a login to web e-banking; its notification tapped.
            val push = AuthJobsArea.webLoginPush(bank, StartChain.RETAIL_USER)
            val requestId = org.json.JSONObject(push).getString("RequestId")
            Robolectric.buildService(PushIntentService::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("bank@fcm.googleapis.com").setData(mapOf("customData" to push)).build()
            )
            val manager = driver.current.getSystemService(NotificationManager::class.java)
            shadowOf(manager).allNotifications.last().contentIntent.send()
            driver.awaitScreen("al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpActivity")

            // Approved with the token's PIN: the bank has the answer.
            driver.click(R.id.btn_approve)
            driver.type(R.id.et_pin, PIN)
            driver.idleUntil("the bank's answer") { AuthJobsArea.webLoginAnswer(bank, requestId) != null }
            assertEquals(true, AuthJobsArea.webLoginAnswer(bank, requestId))
        }
    }

    @Test
    fun aWebLoginApprovalOpenedWithoutItsPushDataAsksForTheSoftOtpPin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // The approval screen opened with no push data, and no PIN stored: approve asks for it.
            driver.current.startActivity(AllowSoftOtpActivity.callingIntent(driver.current, AllowMode.EBANKING))
            driver.awaitScreen(AllowSoftOtpActivity::class.java)
            driver.click(R.id.btn_approve)
            driver.awaitView<View>(R.id.et_pin)
        }
    }

    @Test
    fun aPushWhoseDataIsNoJsonStillShowsItsMessage() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // The bank's message with a plain text under Data: the notification shows the message.
            Robolectric.buildService(PushIntentService::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("bank@fcm.googleapis.com")
                    .setData(mapOf("alert" to "Your statement is ready", "customData" to """{"Data":"statement ready"}""")).build()
            )
            val manager = driver.current.getSystemService(NotificationManager::class.java)
            assertEquals("Your statement is ready",
                shadowOf(manager).allNotifications.last().extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        }
    }

    @Test
    fun smartFnpTurnedOnInTheProfileLogsInWithoutTypingTheSmsCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            driver.click(R.id.sw_smart_fnp_login)
            driver.click(R.id.app_btn_tertiary)
            logOut(driver)

            // Customer number and password; the device's Smart FNP stands for the SMS code.
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }

    @Test
    fun aForgottenSoftOtpPinIsResetWithTheCard() {
        val card = AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT")!!
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            activateSoftOtp(driver)

            // Soft OTP's settings, "change PIN", then "reset PIN": the card and its PIN.
            driver.click(R.id.btn_soft_otp)
            driver.click(R.id.btn_change_pin)
            driver.click(R.id.tv_toggle_pin)
            driver.awaitScreen("al.com.bkt.mobile.ui.cardvalidation.CardValidationActivity")
            driver.click(R.id.btn_start)
            AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
            driver.type(R.id.et_card_number, card.takeLast(6))
            driver.click(R.id.btn_next)
            driver.type(R.id.et_pin, AuthJobsArea.pin(bank, card)!!)
            driver.click(R.id.btn_next)

            // The new PIN, twice: the bank's new token gives codes for it before login.
            driver.awaitScreen(PROFILE)
            driver.type(R.id.et_pin, NEW_PIN)
            driver.click(R.id.btn_next)
            driver.awaitView<View>(R.id.tv_soft_pin_info)
            driver.type(R.id.et_pin, NEW_PIN)
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            driver.click(R.id.app_btn_tertiary)
            logOut(driver)
            driver.click(R.id.btn_otp)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginActivity")
            driver.click(R.id.btn_generate_retail)
            driver.type(R.id.et_pin, NEW_PIN)
            driver.idleUntil("the code") { driver.view<TextView>(R.id.tv_otp_value).text.isNotEmpty() }
            assertTrue(AuthJobsArea.acceptsSoftOtp(bank, StartChain.RETAIL_USER, driver.view<TextView>(R.id.tv_otp_value).text.toString()))
        }
    }

    @Test
    fun softOtpTurnedOnTakesTheTokensPinInsteadOfTheSmsCodeAtLogin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            activateSoftOtp(driver)
            logOut(driver)

            // Customer number and password, then the token's PIN: a wrong one refused, the right one logs in.
            val sessions = AuthJobsArea.sessions(bank, StartChain.RETAIL_USER)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_login)
            val wrongPin = driver.current.localizedText(LR.string.wrong_pin)
            driver.type(R.id.et_pin, "1111")
            AuthScreens.awaitText(driver, wrongPin)
            driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(wrongPin) }
            driver.type(R.id.et_pin, PIN)
            driver.awaitScreen(StartChain.DASHBOARD)
            assertEquals(sessions + 1, AuthJobsArea.sessions(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun aSoftOtpPinCheckedWhileTheBankIsUnreachableKeepsTheToken() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            activateSoftOtp(driver)
            logOut(driver)

            // Customer number and password; the bank is out of reach when the token's PIN is typed.
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_login)
            driver.awaitView<View>(R.id.et_pin)
            val unreachable = bank
            val port = unreachable.port()
            unreachable.stop()
            try {
                // The lost connection is told, and the PIN is asked for again.
                driver.type(R.id.et_pin, PIN)
                val connectionLost = driver.current.localizedText(LR.string.error_title_connection_lost)
                AuthScreens.awaitText(driver, connectionLost)
                driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(connectionLost) }
                driver.awaitView<View>(R.id.tv_toggle_pin)

                // Back on the pre-login screen the token still gives codes with its PIN, offline, and the bank takes them.
                (driver.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                driver.awaitView<View>(R.id.et_password)
                (driver.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                driver.awaitScreen(StartChain.PRE_LOGIN)
                driver.click(R.id.btn_otp)
                driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginActivity")
                driver.click(R.id.btn_generate_retail)
                driver.type(R.id.et_pin, PIN)
                driver.idleUntil("the code") { driver.view<TextView>(R.id.tv_otp_value).text.isNotEmpty() }
                assertTrue(AuthJobsArea.acceptsSoftOtp(unreachable, StartChain.RETAIL_USER, driver.view<TextView>(R.id.tv_otp_value).text.toString()))
            } finally {
                // A fresh stand-in at the same address (the app's settings name it) for the class's other tests.
                bank = BankServer.start(port, false)
            }
        }
    }

    @Test
    fun aBusinessUsersLoginTakesHerSoftOtpPin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            driver.click(R.id.btn_profile)
            activateSoftOtp(driver, StartChain.BUSINESS_PASSWORD)
            logOut(driver)

            StartChain.sendBusinessLogin(driver)
            driver.type(R.id.et_pin, PIN)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }

    @Test
    fun softOtpTurnedOffInTheProfileBringsBackTheSmsCodeAtLogin() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            activateSoftOtp(driver)

            // Switched off: the token's PIN (a wrong one refused), the bank drops the token.
            driver.click(R.id.sw_soft_otp_activate)
            val wrongPin = driver.current.localizedText(LR.string.wrong_pin)
            driver.type(R.id.et_pin, "1111")
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, wrongPin)
            driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(wrongPin) }
            driver.type(R.id.et_pin, PIN)
            driver.click(R.id.btn_next)
            driver.clickText(driver.current.localizedText(LR.string.return_profile_settings))
            driver.awaitView<View>(R.id.btn_logout)
            logOut(driver)

            // The login asks for the SMS code again.
            StartChain.logIn(driver)
        }
    }

    @Test
    fun aStepUpTakesTheSoftOtpPinAndTheCardsPinOnceTheTokenIsLocked() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)
            activateSoftOtp(driver)

            // Soft OTP on: the password change's step-up asks for the token's PIN.
            val elevations = AuthJobsArea.elevations(bank, StartChain.RETAIL_USER)
            driver.click(R.id.btn_change_password)
            driver.awaitScreen(ELEVATION)
            driver.type(R.id.et_pin, PIN)
            driver.awaitScreen(CHANGE_PASSWORD)
            assertEquals(elevations + 1, AuthJobsArea.elevations(bank, StartChain.RETAIL_USER))
            (driver.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            driver.awaitScreen(PROFILE)

            // A wrong PIN is refused; the third locks the token and the bank asks for a card's PIN instead.
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_change_password)
            driver.awaitScreen(ELEVATION)
            driver.type(R.id.et_pin, "1111")
            AuthScreens.awaitText(driver, driver.current.localizedText(LR.string.wrong_pin))
            repeat(2) {
                driver.idleFor(NEXT_TAP)
                driver.type(R.id.et_pin, "1111")
            }
            val cards = driver.awaitView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_cards)
            driver.idleUntil("the cards") { cards.childCount > 0 }
            val card = listOf("DEBIT", "CREDIT").map { AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, it)!! }
                .first { driver.textOf(cards.getChildAt(0)).contains(it.takeLast(4)) }
            val pin = AuthJobsArea.pin(bank, card)!!
            driver.type(R.id.et_pin, if (pin == "0000") "9999" else "0000")
            AuthScreens.awaitText(driver, "The code or PIN you entered is not correct.")
            driver.idleFor(NEXT_TAP)
            driver.type(R.id.et_pin, pin)
            driver.awaitScreen(CHANGE_PASSWORD)
            assertEquals(elevations + 2, AuthJobsArea.elevations(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    @Config(shadows = [FingerprintSensor::class])
    fun fingerprintTurnedOnInTheProfileLogsInWithoutThePassword() {
        AppDriver().use { driver ->
            FingerprintSensor.enroll(RuntimeEnvironment.getApplication())
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen(PROFILE)

            // Turned on after the password again (a wrong one refused), the finger on the sensor.
            driver.click(R.id.sw_biometric_login)
            driver.awaitScreen("al.com.bkt.mobile.auth.ui.biometrics.EnableBiometricActivity")
            driver.type(R.id.et_password, "Wrong-2024!")
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, driver.current.localizedText(LR.string.password_not_valid))
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            driver.idleUntil("the fingerprint prompt") { FingerprintSensor.prompting }
            FingerprintSensor.touch()
            driver.awaitScreen(PROFILE)
            logOut(driver)

            // The login asks for the finger instead of the password.
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.idleUntil("the fingerprint prompt") { FingerprintSensor.prompting }
            FingerprintSensor.touch()
            StartChain.enterOtp(driver)
            driver.awaitScreen(StartChain.DASHBOARD)
        }
    }

    /** On the profile: turns soft OTP on after the [password] again, with [PIN] twice. */
    private fun activateSoftOtp(driver: AppDriver, password: String = StartChain.RETAIL_PASSWORD) {
        driver.click(R.id.sw_soft_otp_activate)
        driver.type(R.id.et_password, password)
        driver.click(R.id.btn_next)
        driver.type(R.id.et_pin, PIN)
        driver.click(R.id.btn_next)
        driver.awaitView<View>(R.id.tv_soft_pin_info)
        driver.type(R.id.et_pin, PIN)
        driver.idleFor(NEXT_TAP)
        driver.click(R.id.btn_next)
        driver.click(R.id.app_btn_tertiary)
    }

    /** From the pre-login screen to the dashboard with "remember me" ticked. */
    private fun logInRemembered(driver: AppDriver) {
        driver.click(R.id.btn_login)
        driver.awaitScreen(StartChain.LOGIN)
        driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
        driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
        driver.click(R.id.cb_remember)
        driver.click(R.id.btn_login)
        StartChain.enterOtp(driver)
        driver.awaitScreen(StartChain.DASHBOARD)
    }

    /** The profile's "log out", confirmed in its sheet, back to the pre-login screen. */
    private fun logOut(driver: AppDriver) {
        driver.click(R.id.btn_logout)
        driver.tap(AuthScreens.awaitDialog(driver, LogoutConfirmationBottomSheet::class.java)
            .dialog!!.findViewById<View>(R.id.btn_logout)!!)
        driver.awaitScreen(StartChain.PRE_LOGIN)
    }

    /** Swipes to the buttons' second page and taps "notifications". */
    private fun openNotifications(driver: AppDriver) {
        driver.awaitView<ViewPager2>(R.id.vp_buttons).setCurrentItem(1, false)
        driver.click(R.id.btn_notifications)
    }
}
