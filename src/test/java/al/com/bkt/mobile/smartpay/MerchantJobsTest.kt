package al.com.bkt.mobile.smartpay

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.CameraScanSource
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.descendants
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import al.com.bkt.mobile.framework.BaseErrorDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bank.BankServer
import stubs.bank.MerchantArea
import stubs.bank.SmartPayArea

/** A company's side of SmartPay: where its invoices are paid, its SmartPOS. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the terms are first approved in the settings test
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

    /** Products tab, its invoice payments (the menu scrolled through until they show). */
    private fun openInvoicePayments(driver: AppDriver) {
        driver.click(R.id.tab_products)
        var row = 0
        driver.idleUntil("invoice payments in the menu") {
            driver.screenText().contains("Invoice payments") ||
                driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(row++ % it.adapter!!.itemCount); false }
        }
        driver.clickText("Invoice payments")
        driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.InvoicePaymentSettingsActivity")
    }

    /** Types into the field [id] of the sheet shown over the screen. */
    private fun typeInSheet(driver: AppDriver, id: Int, text: String) {
        val field = driver.awaitDialog(id).findViewById<View>(id)!!
        val edit = field as? EditText ?: (field as ViewGroup).descendants.filterIsInstance<EditText>().first()
        edit.requestFocus()
        edit.setText(text)
        driver.idleFor(0)
    }

    @Test
    fun aCompanyApprovesTheTermsAndReceivesInvoicePaymentsInOneIbanThenByBusinessCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            openInvoicePayments(driver)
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

            // Back in the settings, payments by business code: one code paid into the business account.
            driver.click(R.id.app_btn_primary)
            driver.clickText("Accept payments according to business codes")
            driver.click(R.id.tv_add_business_code)
            typeInSheet(driver, R.id.edt_business_code, "BU123")
            driver.clickInDialog(R.id.btn_action)
            driver.click(R.id.btn_finish)
            driver.idleUntil("the business code") { MerchantArea.ibanSettings(bank, "2000789").get("paymentMode").asString == "ONE_BY_ONE" }
            val code = MerchantArea.ibanSettings(bank, "2000789").getAsJsonArray("settings").single().asJsonObject
            assertEquals("BU123", code.get("businessCode").asString)
            assertEquals(setting.get("iban").asString, code.get("iban").asString)
        }
    }

    @Test
    fun aCompanysSmartPosValidatesAPaidInvoiceAndChargesACustomerAtAPosPointItAddsAndCloses() {
        AppDriver().use { driver ->
            // The company receives all invoice payments into its ALL account: the bank gave it a unique code.
            val code = MerchantArea.receiveAllIn(bank, "200078901")
            // Arben paid a fiscal invoice of the company by SmartPay.
            val invoice = SmartPayArea.fiscalInvoice(bank, "200078901", java.math.BigDecimal(2350))
            SmartPayArea.payCode(bank, "100234501", invoice)
            // A company user signs in on the shop's phone: the invoice payments' transactions list it.
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            openInvoicePayments(driver)
            driver.clickText("Transactions")
            // The bank shows the payer masked.
            driver.awaitText("Ar*** Ho***")
            driver.awaitText("+ 2,350.00 ALL #txt_amount")
            driver.click(R.id.btn_right)
            // He logs out.
            driver.click(R.id.btn_profile)
            driver.click(R.id.btn_logout)
            driver.tap(AuthScreens.awaitDialog(driver, LogoutConfirmationBottomSheet::class.java)
                .dialog!!.findViewById<View>(R.id.btn_logout)!!)
            driver.awaitScreen(StartChain.PRE_LOGIN)

            // The pre-login buttons' pages are swiped through to SmartPOS.
            var page = 0
            driver.idleUntil("the SmartPOS button") {
                driver.screenText().contains("Smart POS") ||
                    driver.view<ViewPager2>(R.id.vp_buttons).let { it.setCurrentItem(page++ % it.adapter!!.itemCount, false); false }
            }
            driver.clickText("Smart POS")
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpos.onboarding.SmartPosOnboardingActivity")
            driver.click(R.id.btn_start)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity")
            // Arben shows the fiscal invoice: scanned, the bank says it is paid.
            driver.clickText("SmartPOS menu scan to validate")
            driver.awaitScreen("al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity")
            CameraScanSource.feed(invoice)
            driver.awaitText("Paid #tv_title")
            driver.awaitText("Arben Hoxha #value_id")
            (driver.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            driver.clickText("SmartPOS menu POS")
            // No POS point yet: the add sheet opens. Another company's NIPT is refused.
            typeInSheet(driver, R.id.edt_nipt, "K91234567B")
            typeInSheet(driver, R.id.edt_unique_code, code)
            driver.clickInDialog(R.id.btn_create)
            driver.awaitText("The NIPT is not the company's")
            assertTrue(MerchantArea.posAccounts(bank, "2000789").isEmpty())
            ((driver.current as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .first { it is BaseErrorDialog } as DialogFragment).dialog!!.cancel()

            // The company's own NIPT: the POS point pays into the account of the code's setting.
            typeInSheet(driver, R.id.edt_nipt, "L81234567A")
            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.clickInDialog(R.id.btn_create)
            // The success screen: the company, the POS point's IBAN, its code to show customers.
            driver.awaitText("Alfa Trading sh.p.k. #tv_corp_name")
            val pos = MerchantArea.posAccounts(bank, "2000789").single()
            assertTrue(pos.get("qr").asString.contains("0000000200078901"))
            driver.awaitText("${pos.get("maskedIban").asString} #tv_description")

            // Back at the POS point, a customer is charged 1,500: its code for the amount is shown.
            driver.click(R.id.btn_action)
            driver.click(R.id.btn_specify_amount)
            typeInSheet(driver, R.id.edt_amount, "150000")
            driver.clickInDialog(R.id.btn_create)
            driver.idleUntil("the request") { SmartPayArea.tickets(bank, "2000789").isNotEmpty() }
            val ticket = SmartPayArea.tickets(bank, "2000789").single()
            assertEquals(0, ticket.get("amount").asBigDecimal.compareTo(java.math.BigDecimal(1500)))
            // The customer scans it with SmartPay and pays: the POS, checking, sees the payment.
            val paid = SmartPayArea.payCode(bank, "100234501", ticket.get("qr").asString)
            driver.awaitText("SmartPOS payment done description $paid")
            // Back at the POS point: its transactions list the payment; then the POS point is closed.
            driver.click(R.id.app_btn_primary)
            driver.click(R.id.btn_transactions)
            driver.awaitText("+ 1,500.00 ALL #txt_amount")
            (driver.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            driver.click(R.id.btn_cancel)
            driver.clickText("Confirm")
            driver.awaitText("Account deactivated #txt_description")
            assertTrue(MerchantArea.posAccounts(bank, "2000789").isEmpty())
        }
    }

    @Test
    fun aTransactionInAnotherCurrencyShowsItsOwnAmountAboveTheLocalOne() {
        AppDriver().use {
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            val item = ItemTransactionDoubleLineBinding.inflate(LayoutInflater.from(context))
            item.transaction = TransactionDoubleLineItem(
                "1", "Shop", "AL00", "D", 10.0, 1230.0, "EUR", "ALL",
                user = ProfileImageView.User("Shop", "", ProfileImageView.Gender.UNDEFINED), date = ""
            )
            item.executePendingBindings()
            assertEquals("10.00 EUR", item.txtAmount.text.toString())
            assertEquals("1,230.00 ALL", item.tvAmountLocal.text.toString())
        }
    }
}
