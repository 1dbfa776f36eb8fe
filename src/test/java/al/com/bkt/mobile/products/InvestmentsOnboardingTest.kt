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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.DepositsArea
import stubs.bank.InvestmentsArea
import java.math.BigDecimal

/**
 * A company without investments starts investing from Products: the bank's questionnaire and
 * terms, and the investment account enabled with a first amount (the demo, also offered there,
 * runs in InvestmentsDemoTest, on a company still without investments).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class InvestmentsOnboardingTest {

    companion object {
        private lateinit var bank: BankServer

        /** Alfa Trading, the business user's company, and its EUR account, which holds 62,340.75 EUR. */
        private const val COMPANY = "2000789"
        private const val COMPANY_EUR_ACCOUNT = "200078902"

        @BeforeClass
        @JvmStatic
        fun startBank() {
            // The bank is started once for the whole class, so every test here shares its state.
            // Money checks therefore compare against a balance read during the test, never a fixed
            // figure.
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun aCompanyWithoutInvestmentsIsOnboardedFromProducts() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            // Read before anything moves, so the last check subtracts 500.00 from whatever the
            // account holds now.
            val balance = DepositsArea.balance(bank, COMPANY_EUR_ACCOUNT)

            // The company has no investment account: Products' Investments starts investing.
            driver.click(R.id.tab_products)
            driver.clickText("Investments")
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity")

            // Register: the bank's questions, each answered from its choices; Next stays off until all are.
            driver.click(R.id.btn_demo_login)
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireActivity")
            driver.clickText("Please select")
            driver.clickText("Up to three years")
            // With only one of the two questions answered, Next must still be off.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.clickText("Please select")
            driver.clickText("More than five years")
            driver.click(R.id.btn_next)
            driver.awaitText("Your score is 5.0 #txt_title\nA growth investor #txt_description")

            // The score accepted and the terms read to their end and approved: the bank registers him.
            driver.click(R.id.app_btn_primary)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") {
                // Each pass scrolls 200 px further. The loop ends only when approve turns on at
                // the document's end.
                driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                driver.view<View>(R.id.btn_agreement_approve).isEnabled
            }
            driver.click(R.id.btn_agreement_approve)

            // The account enabled with a first amount from the company's EUR account (in cents):
            // below the bank's minimum of 100.00 EUR there is no way on.
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity")
            driver.awaitText("Llogari Biznesi Eur #tv_account_name")
            // "5000" cents is 50.00 EUR, half the minimum.
            driver.type(R.id.balance_input_component, "5000")
            // A fixed wait, because a condition wait cannot tell "stays off" from "not checked
            // yet".
            driver.idleFor(1000)
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // "50000" cents is 500.00 EUR, the amount the summary and both balance checks expect.
            driver.type(R.id.balance_input_component, "50000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("500.00 EUR #tv_amount_value")
            driver.click(R.id.btn_confirm)
            driver.awaitText("Successfully enabled invest")
            assertEquals(BigDecimal("500.00"), InvestmentsArea.cash(bank, COMPANY))
            // The 500.00 is moved, not created: the investment cash gains exactly what the EUR
            // account loses.
            assertEquals(balance - BigDecimal("500.00"), DepositsArea.balance(bank, COMPANY_EUR_ACCOUNT))
        }
    }
}
