/*
 * Drives a business user through investment registration and back to the onboarding screen, then
 * checks the URL that its terms link loads. The questionnaire's two drop-downs are answered and
 * the score screen is accepted. The terms document is scrolled until approval is enabled.
 * Approving leads to the first-amount screen, which is left with a back press so that the
 * onboarding screen shows again. One bank server serves the class, started before it and stopped
 * after it.
 */
package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bank.BankServer

/**
 * A company registered for investments that leaves the first amount for later is back on the
 * onboarding screen, whose terms link opens the investment terms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class InvestmentsOnboardingTermsTest {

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
    fun theTermsLinkOpensTheInvestmentTerms() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // The business log-in is used here, where the other flows in this package log in as
            // the retail user.
            StartChain.logInBusiness(driver)
            driver.click(R.id.tab_products)
            driver.clickText("Investments")
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity")

            // Registered: the bank's questions answered, the score accepted, the terms read and approved.
            driver.click(R.id.btn_demo_login)
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireActivity")
            // Each "Please select" click opens the next unanswered drop-down; the score awaited
            // below is checked against these two answers.
            driver.clickText("Please select")
            driver.clickText("Up to three years")
            driver.clickText("Please select")
            driver.clickText("More than five years")
            driver.click(R.id.btn_next)
            driver.awaitText("Your score is 5.0 #txt_title")
            driver.click(R.id.app_btn_primary)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            // The approve button is enabled only after the document has been scrolled. Each check
            // therefore scrolls the web view another 200 px before reading the button's state.
            driver.idleUntil("approve enabled") {
                driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                driver.view<View>(R.id.btn_agreement_approve).isEnabled
            }
            driver.click(R.id.btn_agreement_approve)

            // The first amount is left for later: back on the onboarding screen, its terms link.
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity")
            (driver.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            // The back press from the first-amount screen must land on the onboarding screen, or
            // the terms link below cannot be found.
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity")
            driver.click(R.id.tv_terms_conditions)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            // lastLoadedUrl stays null until the web view loads something, so the comparison waits
            // for it.
            driver.idleUntil("the terms loaded") { shadowOf(driver.view<WebView>(R.id.web_view)).lastLoadedUrl != null }
            assertEquals("https://gateway.example/investment/terms", shadowOf(driver.view<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }
}
