package al.com.bkt.mobile.products

import al.com.bkt.localization.R as LR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.InvestDemo

/**
 * A company without investments tries the Smart Invest demo from Products' Investments: the demo's
 * login page and a registration at the demo's server (InvestDemo).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class InvestmentsDemoTest {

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
    fun theDemoIsTriedFromStartInvesting() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)

            // The company has no investment account: Products' Investments starts investing.
            driver.click(R.id.tab_products)
            driver.clickText("Investments")
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity")

            // The demo's login page (a swipe to its tab), from the demo's server.
            driver.click(R.id.btn_demo)
            driver.awaitScreen("al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.InvestmentLoginRegisterActivity")
            // Item 1 is the login tab. Setting it swipes there, and its web view loads the demo's
            // login page.
            driver.awaitView<ViewPager2>(R.id.vp_login).currentItem = 1
            // Robolectric's shadow keeps the last URL loaded, which must be the demo server's
            // login address.
            assertEquals(InvestDemo.loginUrl(bank), shadowOf(driver.awaitView<WebView>(R.id.web_view)).lastLoadedUrl)

            // Back to its register page: the demo's server records him.
            driver.view<ViewPager2>(R.id.vp_login).currentItem = 0
            driver.type(R.id.et_first_name, "Elira")
            driver.type(R.id.et_last_name, "Dervishi")
            driver.type(R.id.et_email, "elira.demo@mail.al")
            driver.type(R.id.et_phone_number, "0682345678")
            driver.click(R.id.btn_demo_register)
            // The success text is looked up in the app's current language, so the check follows
            // the locale.
            driver.awaitText(driver.current.localizedText(LR.string.demo_registration_success_info))
            // The demo server records last name, first name, email and phone, in that order.
            assertEquals(listOf("Dervishi Elira elira.demo@mail.al 0682345678"), InvestDemo.registrations(bank))

            // Login to demo leaves the success screen for the demo's login and register pages.
            driver.click(R.id.app_btn_primary)
            driver.awaitView<ViewPager2>(R.id.vp_login)
            // A pause lets the navigation settle before the screen is read.
            driver.idleFor(500)
            val back = driver.screenText()
            // Screen text carries view ids after '#'. The success screen's button being gone means
            // that screen was left, and the text serves as the failure message.
            assertFalse(back, back.contains("#app_btn_primary"))
        }
    }
}
