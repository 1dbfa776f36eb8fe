package al.com.bkt.mobile.auth

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.widgets.currencyrates.CurrencyWidgetProvider
import al.com.bkt.mobile.ui.widgets.currencyrates.CurrencyWidgetService
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import java.time.Duration

/**
 * The exchange-rates widget on the home screen, driven as the launcher drives it: the widget is
 * placed (its provider lays it out), then the launcher asks the widget's list service for its rows.
 * The rows come from the bank through the widget's own handshake.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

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
    fun theRatesWidgetListsTheBanksRates() {
        val app = RuntimeEnvironment.getApplication()
        val widgetId = shadowOf(AppWidgetManager.getInstance(app))
            .createWidget(CurrencyWidgetProvider::class.java, R.layout.widget_currency)
        val service = Robolectric.setupService(CurrencyWidgetService::class.java)
        val rows = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        rows.onCreate()

        val deadline = System.currentTimeMillis() + 30_000
        while (rows.count == 0) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("the widget got no rates")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        rows.onDataSetChanged()

        val shown = (0 until rows.count).associate { position ->
            val row = rows.getViewAt(position).apply(app, FrameLayout(app))
            row.findViewById<TextView>(R.id.tv_currency_symbol).text.toString() to
                row.findViewById<TextView>(R.id.tv_bank_buys).text.toString()
        }
        assertEquals(String.format("%.2f", AuthJobsArea.buyRate(bank, "EUR").toDouble()), shown["EUR"])
    }
}
