package al.com.bkt.mobile.smartpay

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.MerchantArea

/** A company's side of SmartPay: where its invoices are paid, its SmartPOS. */
@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest {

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

    /** The business tab of the login: company, user, password, the SMS code, the dashboard. */
    private fun logInBusiness(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        driver.click(R.id.btn_login)
        driver.awaitScreen(StartChain.LOGIN)
        driver.view<androidx.viewpager2.widget.ViewPager2>(R.id.vp_login).currentItem = 1
        val (user, company) = StartChain.BUSINESS_USER.split("@")
        driver.type(R.id.et_company_id, company)
        driver.type(R.id.et_customer_id_business, user)
        driver.type(R.id.et_password_business, StartChain.BUSINESS_PASSWORD)
        driver.click(R.id.btn_login)
        driver.awaitView<View>(R.id.et_otp)
        StartChain.enterOtp(driver, StartChain.BUSINESS_USER)
        driver.awaitScreen(StartChain.DASHBOARD)
    }

    @Test
    fun aCompanyApprovesTheTermsAndReceivesAllInvoicePaymentsInOneIban() {
        AppDriver().use { driver ->
            logInBusiness(driver)
            driver.click(R.id.tab_products)
            // The menu is scrolled through until the product shows.
            var row = 0
            driver.idleUntil("invoice payments in the menu") {
                driver.screenText().contains("Invoice payments") ||
                    driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(row++ % it.adapter!!.itemCount); false }
            }
            driver.clickText("Invoice payments")
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.InvoicePaymentSettingsActivity")
            // First the terms, read and approved.
            driver.click(R.id.btn_get_started)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") {
                driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                driver.view<View>(R.id.btn_agreement_approve).isEnabled
            }
            driver.click(R.id.btn_agreement_approve)
            driver.idleUntil("the consent") { MerchantArea.ibanSettings(bank, "2000789").get("consent").asBoolean }

            // All payments into one IBAN, but no account picked: refused.
            driver.clickText("Receive all payments in one IBAN")
            driver.click(R.id.btn_finish)
            driver.awaitText("Store settings can not be empty")

            // The business account picked: all payments go into its IBAN.
            driver.click(R.id.account_picker)
            driver.clickText("Llogari Biznesi")
            driver.click(R.id.btn_finish)
            driver.awaitText("Return to invoice payment settings")
            val settings = MerchantArea.ibanSettings(bank, "2000789")
            assertEquals("ALL", settings.get("paymentMode").asString)
            val setting = settings.getAsJsonArray("settings").single().asJsonObject
            assertTrue(setting.get("iban").asString.endsWith("0000000200078901"))
            assertEquals("*", setting.get("businessCode").asString)
        }
    }
}
