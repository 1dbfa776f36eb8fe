package al.com.bkt.mobile.auth

import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.ui.prelogin.contactus.ContactUsActivity
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketActivity
import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTActivity
import al.com.bkt.mobile.ui.prelogin.ButtonOrderDataStore
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.annotation.Config
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesActivity
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorActivity
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultActivity
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import al.com.bkt.mobile.uicomponents.AppAmountInputView
import al.com.bkt.mobile.ui.prelogin.updateavaliable.UpdateAvailableActivity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import al.com.bkt.mobile.uicomponents.GaussianTabView
import android.widget.TextView
import org.junit.AfterClass
import al.com.bkt.mobile.ui.widgets.currencyrates.CurrencyWidgetProvider
import al.com.bkt.mobile.ui.widgets.currencyrates.CurrencyWidgetService
import android.appwidget.AppWidgetManager
import android.widget.FrameLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AccountJobsArea
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import java.math.BigDecimal
import al.com.bkt.localization.R as LR

/**
 * The bank's services before login, opened from the pre-login screen's buttons: the exchange
 * rates and the converter, the bank's phone number, the loan and deposit calculators and the terms,
 * the nearest branches and ATMs, the buttons' own order; and the update a version the bank no
 * longer serves must take.
 */
@RunWith(RobolectricTestRunner::class)
class PreLoginServicesTest {

    companion object {
        private lateinit var bank: BankServer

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
    fun theRatesAreTheBanksAndTheConverterUsesThem() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_currency_rates)
            driver.awaitScreen(CurrencyRatesActivity::class.java)

            // The first page lists what the bank pays in its own currency for each foreign one.
            AuthScreens.awaitText(driver, "%.2f".format(AuthJobsArea.buyRate(bank, "EUR").toDouble()))

            // The converter (third page) starts from EUR to ALL; 100 EUR (typed in cents, as the
            // amount field takes them) are what the bank pays.
            driver.awaitView<GaussianTabView>(R.id.gaussian_tab_view).select(2)
            driver.idleUntil("the converter's currencies") {
                runCatching { driver.view<TextView>(R.id.tv_currency_from_symbol).text == "EUR" }.getOrDefault(false)
            }
            driver.type(R.id.ed_from_exchange, "10000")
            val expected = AuthJobsArea.convert(bank, "EUR", "ALL", BigDecimal("100")).toDouble()
                .toMoneyFormatWithoutCurrency(driver.current)
            driver.idleUntil("the converted amount $expected") {
                runCatching { driver.view<TextView>(R.id.ed_to_exchange).text.toString() == expected }.getOrDefault(false)
            }
        }
    }

    @Test
    fun contactUsDialsTheBanksNumber() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_contact_us)
            driver.awaitScreen(ContactUsActivity::class.java)
            driver.click(R.id.btn_phone_call)
            val dial = driver.outside.last()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:" + driver.current.localizedText(LR.string.contact_us_phone_number), dial.data.toString())
        }
    }

    @Test
    fun theLoanCalculatorGivesTheBanksInstallment() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_calculator)
            driver.awaitScreen(CalculatorActivity::class.java)
            // The first loan and its first maturity are chosen; 5,000 (typed in cents).
            AuthScreens.awaitText(driver, "Consumer loan")
            driver.type(R.id.edt_amount, "500000")
            driver.click(R.id.btn_calculate)
            driver.awaitScreen(CalculatorResultActivity::class.java)
            AuthScreens.awaitText(driver, AuthJobsArea.loanInstallment("CONSUMER", 12, 5000.0)!!.toDouble()
                .toMoneyFormatWithoutCurrency(driver.current))
        }
    }

    @Test
    fun aServiceTappedBeforeTheHandshakeOpensOnceTheHandshakeIsMade() {
        AppDriver().use { driver ->
            // The bank's secure channel is down while the app starts, so the start goes on without it.
            AccountJobsArea.takeDown(bank, "cryptography/handshake")
            try {
                StartChain.toPreLogin(driver)
            } finally {
                AccountJobsArea.bringUp(bank, "cryptography/handshake")
            }
            driver.click(R.id.btn_calculator)
            driver.awaitScreen(CalculatorActivity::class.java)
        }
    }

    @Test
    fun theDepositCalculatorAsksForAnAmountAndATermTheBankOffers() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_calculator)
            driver.awaitScreen(CalculatorActivity::class.java)
            driver.awaitView<GaussianTabView>(R.id.gaussian_tab_view).select(1)
            driver.awaitView<AppDatePicker>(R.id.datepicker)
            // No amount: the screen asks for one.
            driver.click(R.id.btn_calculate)
            val noAmount = driver.current.localizedText(LR.string.error_invalid_amount)
            driver.idleUntil("the amount's error") { driver.view<AppAmountInputView>(R.id.edt_amount).editText.error == noAmount }
            // 10,000 ending today (the date it starts with): the bank refuses a term under a month.
            driver.type(R.id.edt_amount, "1000000")
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_calculate)
            AuthScreens.awaitText(driver, "A deposit lasts at least one month.")
            // A year ahead: the bank's rate for that term.
            val maturity = LocalDate.now().plusYears(1)
            val millis = maturity.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            driver.view<AppDatePicker>(R.id.datepicker).setDateSelection(millis, millis)
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_calculate)
            driver.awaitScreen(CalculatorResultActivity::class.java)
            AuthScreens.awaitText(driver, "%" + AuthJobsArea.depositRate("EUR", maturity))
        }
    }

    @Test
    fun theTermsOpenTheBanksDocument() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_terms)
            driver.clickText(driver.current.localizedText(LR.string.pre_login_terms_retail))
            driver.awaitScreen(DocumentViewerActivity::class.java)
            driver.idleUntil("the bank's terms in the viewer") {
                shadowOf(driver.awaitView<WebView>(R.id.web_view)).lastLoadData?.data?.contains("<h3>Terms</h3>") == true
            }
        }
    }

    @Test
    fun theRatesWidgetOnTheHomeScreenListsTheBanksRates() {
        AppDriver().use { driver ->
            // The home screen places the widget and binds its list's service, as a launcher does.
            val app = RuntimeEnvironment.getApplication()
            val widget = shadowOf(AppWidgetManager.getInstance(app))
                .createWidget(CurrencyWidgetProvider::class.java, R.layout.widget_currency)
            val list = Robolectric.buildService(CurrencyWidgetService::class.java).create().get()
                .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget))
            list.onCreate()
            driver.idleUntil("the widget's rates") { list.count > 0 }
            val eur = (0 until list.count).map { list.getViewAt(it).apply(app, FrameLayout(app)) }
                .single { it.findViewById<TextView>(R.id.tv_currency_symbol)!!.text == "EUR" }
            assertEquals("%.2f".format(AuthJobsArea.buyRate(bank, "EUR").toDouble()),
                eur.findViewById<TextView>(R.id.tv_bank_buys)!!.text.toString())
        }
    }

    @Test
    fun aQueueTicketIsTakenAtABranchOfTheBanksList() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // Location allowed; Play services' fused provider is not on the device, and the list
            // then holds every branch that gives tickets.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            driver.click(R.id.btn_queue_tickets)
            driver.awaitScreen(QueueTicketActivity::class.java)
            driver.click(R.id.btn_primary)
            AuthScreens.awaitText(driver, "Prizren Shadervan")
            driver.clickText("Prishtina Center")
            // A person waits for the branch's services to load (its progress goes away) before a tap.
            val cashDesk = driver.awaitView<View>(R.id.btn_cash_desk)
            driver.idleUntil("the branch's services") { !(cashDesk.parent as View).findViewById<View>(R.id.non_blocking_progress).isShown }
            driver.click(R.id.btn_cash_desk)
            driver.awaitView<View>(R.id.txt_ticket_date_value)
            driver.click(R.id.btn_primary)
            driver.idleUntil("the bank's ticket") { AuthJobsArea.lastTicket(bank) != null }
            val ticket = AuthJobsArea.lastTicket(bank)!!
            assertTrue(ticket, ticket.startsWith("Prishtina Center / Arka / "))
            // The success page names the branch the ticket is for.
            driver.idleUntil("the success page") {
                runCatching { driver.view<TextView>(R.id.txt_title).text == "Prishtina Center" }.getOrDefault(false)
            }
        }
    }

    @Test
    @Config(shadows = [PlayServices.Availability::class, PlayServices.Fused::class])
    fun theNearestBranchesAndAtmsAreTheBanksNearestFirst() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // Location allowed, Play services on the device, which last placed it in Dardania.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            PlayServices.location = android.location.Location("fused").apply { latitude = 42.6541; longitude = 21.1563 }
            driver.click(R.id.btn_nearest_bkt)
            driver.awaitScreen(NearestBKTActivity::class.java)
            // The list tab: the bank's places within 5 km, nearest first (the airport's ATM is 13 km away).
            driver.awaitView<GaussianTabView>(R.id.gaussian_tab_view).select(1)
            val names = { driver.view<RecyclerView>(R.id.rv_branches_and_atm).children
                .map { it.findViewById<TextView>(R.id.txt_name)!!.text.toString() }.toList() }
            driver.idleUntil("the places near Dardania") { runCatching { names().isNotEmpty() }.getOrDefault(false) }
            assertEquals(listOf("Prishtina Dardania", "ATM Prishtina Mall", "Prishtina Center"), names())
        }
    }

    @Test
    fun aButtonDraggedInTheEditSheetKeepsItsNewPlace() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.img_edit)
            val rows = driver.awaitDialog(R.id.btn_save).findViewById<RecyclerView>(R.id.rv_buttons)!!
            driver.idleUntil("the sheet's rows") { rows.childCount > 2 }
            // The first row (SmartPay) held down, then dragged below the third, and let go.
            val from = rows.getChildAt(0)
            val start = from.top + from.height / 2f
            val end = rows.getChildAt(2).bottom + 1f
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) =
                rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from.width / 2f, y, 0))
            touch(MotionEvent.ACTION_DOWN, start)
            driver.idleFor(ViewConfiguration.getLongPressTimeout() + 100L)
            for (i in 1..8) {
                touch(MotionEvent.ACTION_MOVE, start + (end - start) * i / 8)
                driver.idleFor(50)
            }
            touch(MotionEvent.ACTION_UP, end)
            driver.idleFor(NEXT_TAP)
            driver.clickInDialog(R.id.btn_save)
            // Saved, the screen shows the buttons in the new order.
            driver.idleUntil("the buttons in their new order") {
                driver.view<RecyclerView>(R.id.rv_buttons).children.take(3).map { it.id }.toList() ==
                    listOf(R.id.btn_smart_pos, R.id.btn_currency_rates, R.id.btn_smart_pay)
            }
            // The store outlives the test (one per process): the next tests find the first order.
            kotlinx.coroutines.runBlocking { ButtonOrderDataStore(driver.current).saveButtonOrder(emptyList()) }
        }
    }

    @Test
    fun aVersionTheBankNoLongerServesMustBeUpdatedFromTheStore() {
        AuthJobsArea.setMinimumAppVersion(bank, "99.0.0")
        try {
            AppDriver().use { driver ->
                // The pre-login screen asks the bank at once and the update screen covers it.
                driver.launch()
                driver.awaitScreen(UpdateAvailableActivity::class.java)
                AuthScreens.awaitText(driver, "This version is no longer supported.")
                assertFalse(driver.current.findViewById<View>(R.id.btn_cancel)!!.isShown)
                driver.click(R.id.btn_update)
                assertEquals(Intent.ACTION_VIEW, driver.outside.last().action)
                assertTrue(driver.outside.last().data.toString().endsWith("id=" + driver.current.packageName))
                driver.awaitScreen(UpdateAvailableActivity::class.java)
            }
        } finally {
            AuthJobsArea.setMinimumAppVersion(bank, "1.0.0")
        }
    }
}
