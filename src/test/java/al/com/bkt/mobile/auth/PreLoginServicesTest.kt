package al.com.bkt.mobile.auth

import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.ui.prelogin.contactus.ContactUsActivity
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesActivity
import android.content.Intent
import al.com.bkt.mobile.uicomponents.GaussianTabView
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import java.math.BigDecimal
import al.com.bkt.localization.R as LR

/**
 * The bank's services before login, opened from the pre-login screen's buttons: the exchange
 * rates and the converter, and the bank's phone number.
 */
@RunWith(RobolectricTestRunner::class)
class PreLoginServicesTest {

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
}
