package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.webkit.WebView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import stubs.bank.BankServer
import stubs.bank.DepositsArea
import stubs.bank.InvestmentsArea
import java.math.BigDecimal
import java.net.URLDecoder
import java.util.Base64

/**
 * The customer's investments, opened from the My finance overview: the portfolio the bank holds
 * for him, funds added to it from his EUR account, and the trading platform (My Market) signed on
 * to. The screen is tall enough for the whole overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp", shadows = [InvestmentsJobsTest.TradingPlatform::class])
class InvestmentsJobsTest {

    companion object {
        private lateinit var bank: BankServer

        /** Arben's EUR account, which holds 3,215.40 EUR. */
        private const val EUR_ACCOUNT = "100234502"
        private const val INVESTMENTS = "al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity"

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
    fun thePortfolioIsShownAndFundsAreAddedFromAnAccount() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val balance = DepositsArea.balance(bank, EUR_ACCOUNT)
            driver.clickText("Investments")
            driver.awaitScreen(INVESTMENTS)
            // His cash, and his securities with the cash as his total equity.
            driver.awaitText("2,150.00 EUR #txt_balance")
            val portfolio = driver.screenText()
            assertTrue(portfolio, portfolio.contains("Investment securities #key_id\n8,730.40 EUR"))
            assertTrue(portfolio, portfolio.contains("Investment total equity #key_id\n10,880.40 EUR"))

            driver.click(R.id.btn_add_fund)
            // The amount field takes cents: more than the account holds, the bank's balance check
            // refuses it and there is no way on.
            driver.type(R.id.balance_input_component, "500000")
            driver.awaitText("You don't have enough funds!")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)

            driver.type(R.id.balance_input_component, "50000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("500.00 EUR #tv_total_amount_value")
            driver.click(R.id.btn_confirm)
            driver.awaitText("Success investment transaction description IN")

            driver.click(R.id.app_btn_primary)
            driver.awaitScreen(INVESTMENTS)
            driver.awaitText("2,650.00 EUR #txt_balance")
            assertEquals(BigDecimal("2650.00"), InvestmentsArea.cash(bank, StartChain.RETAIL_USER))
            assertEquals(balance - BigDecimal("500.00"), DepositsArea.balance(bank, EUR_ACCOUNT))
        }
    }

    @Test
    fun anAccountAddedToTheInvestmentsIsFundedInDollars() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Investments")
            driver.awaitScreen(INVESTMENTS)
            // Adding an account to the investments takes its amount in US dollars.
            driver.click(R.id.btn_add_account)
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity")
            driver.awaitView<View>(R.id.balance_input_component)
            driver.awaitText("USD #tv_currency")
        }
    }

    @Test
    fun myMarketIsSignedOnToWithTheBanksAssertion() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Investments")
            driver.awaitScreen(INVESTMENTS)
            driver.click(R.id.tv_my_market)
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketActivity")

            // The web view posts the bank's assertion for his investment user to the platform.
            driver.idleUntil("the sign-on post") { TradingPlatform.posted != null }
            val (url, form) = TradingPlatform.posted!!
            assertEquals(InvestmentsArea.MY_MARKET, url)
            assertTrue(form, form.startsWith("SAMLResponse=") && form.endsWith("&RelayState="))
            val assertion = String(Base64.getDecoder().decode(URLDecoder.decode(form.substringAfter('=').substringBefore('&'), "UTF-8")))
            assertTrue(assertion, assertion.contains("<saml:NameID>U${StartChain.RETAIL_USER}</saml:NameID>"))
        }
    }

    /** The trading platform's side of the web view: Robolectric's web view drops a post, this one keeps it. */
    @Implements(WebView::class)
    class TradingPlatform : ShadowWebView() {
        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            posted = url to String(postData)
        }

        companion object {
            var posted: Pair<String, String>? = null
        }
    }
}
