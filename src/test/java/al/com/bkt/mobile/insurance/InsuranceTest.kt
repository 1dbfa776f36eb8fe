package al.com.bkt.mobile.insurance

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterItem
import al.com.bkt.mobile.ui.prelogin.newinsurance.NewInsuranceActivity
import al.com.bkt.mobile.ui.prelogin.newinsurance.offers.PublicInsuranceOffersViewModel
import al.com.bkt.threedpay.ui.ThreeDDialogFragment
import android.content.ContentUris
import android.provider.MediaStore
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bank.BankServer
import stubs.bank.InsuranceArea
import stubs.bank.PaymentsArea
import stubs.bank.ThreeDGate
import java.math.BigDecimal
import java.io.ByteArrayOutputStream
import al.com.bkt.localization.R as LR

/**
 * Insurance: bought before login and paid by card through the card gateway's 3-D Secure page;
 * bought after login from an account (the insured found by personal number, the owner's details,
 * the terms and the clause approved); the customer's policies from Payments, and a policy's
 * document; a vehicle's liability in Kosovo paid by its police code.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {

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

    /** The 3-D Secure dialog's page once the gate answered, or null. */
    private fun threeDPage(driver: AppDriver): WebView? {
        fun find(fragments: List<Fragment>): ThreeDDialogFragment? = fragments.firstNotNullOfOrNull {
            it as? ThreeDDialogFragment ?: find(it.childFragmentManager.fragments)
        }
        val web = find((driver.current as FragmentActivity).supportFragmentManager.fragments)
            ?.dialog?.findViewById<WebView>(R.id.web_view) ?: return null
        return web.takeIf { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("mdStatus") == true }
    }

    /** Follows the gate's page to where it posts the result, as the page's own redirect does. */
    private fun followThreeDPage(driver: AppDriver): String {
        lateinit var web: WebView
        driver.idleUntil("the 3-D Secure page") { threeDPage(driver)?.also { web = it } != null }
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        web.webViewClient.onPageFinished(web, action)
        return html
    }

    @Test
    fun aCompanyFilteredOutOfThePreLoginOffersOrSearchedPastHasItsOffersBack() {
        AppDriver().use {
            val model = GlobalContext.get().get<PublicInsuranceOffersViewModel>()
            fun quote(companyId: String, price: Double) = Quote("HEALTH", "Company $companyId", companyId, "", "ALL", "",
                "Health $companyId", "OF-$companyId", price, "", "", null, null, null, null)
            fun company(companyId: String, selected: Boolean) = CompanyFilterItem(companyId, "Company $companyId", "", selected)
            model.setOffers(listOf(quote("I1", 100.0), quote("I2", 200.0)))
            val sort = model.filters.sortOptions
            model.applyFilter(InsuranceOffersFilterItem(listOf(company("I1", true), company("I2", false)), sort))
            assertEquals(listOf("I1"), model.uiState.value.insuranceOffers.map { it.companyId })
            model.applyFilter(InsuranceOffersFilterItem(listOf(company("I1", true), company("I2", true)), sort))
            assertEquals(listOf("I1", "I2"), model.uiState.value.insuranceOffers.map { it.companyId })
            // A search narrows the offers; a wider one brings them back.
            model.searchOffer("I2")
            assertEquals(listOf("I2"), model.uiState.value.insuranceOffers.map { it.companyId })
            model.searchOffer("")
            assertEquals(listOf("I1", "I2"), model.uiState.value.insuranceOffers.map { it.companyId })
        }
    }

    @Test
    fun insuranceBoughtBeforeLoginIsPaidByCardThroughThreeDSecure() {
        val (cardNumber, expiry) = ThreeDGate.debitCard(bank, StartChain.RETAIL_USER)
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // On the second page of the pre-login buttons: the pages are swiped to it.
            driver.awaitView<ViewPager2>(R.id.vp_buttons).setCurrentItem(1, false)
            driver.clickText(driver.current.localizedText(LR.string.new_insurance))
            driver.awaitScreen(NewInsuranceActivity::class.java)
            driver.clickText("Health")
            // The first product is chosen; its form asks for the insured's age, and the bank quotes from it.
            driver.type(R.id.btn_generic_input, "40")
            driver.click(R.id.btn_next)
            // 6,000 a year, 2% more for each year of age over 18.
            val price = driver.awaitView<TextView>(R.id.tv_offer_price).text.toString()
            assertTrue(price, price.filter { it.isDigit() }.startsWith("8640"))
            driver.click(R.id.btn_read_more)
            driver.click(R.id.btn_select)

            // A number that fails the card number check is refused on the screen.
            driver.type(R.id.input_credit_card_no, "4111111111111112")
            driver.type(R.id.input_expire_date, expiry)
            driver.type(R.id.input_cvv, "123")
            driver.click(R.id.btn_pay)
            driver.awaitText("Card no is not valid")

            // A wrong expiry: the gate declines and posts to the fail page; nothing is charged.
            driver.type(R.id.input_credit_card_no, cardNumber)
            driver.type(R.id.input_expire_date, (if (expiry.startsWith("01")) "02/" else "01/") + expiry.substring(3))
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_pay)
            assertTrue(followThreeDPage(driver).contains("Wrong expiry date"))
            driver.awaitText("General Error")
            assertEquals(listOf<String>(), ThreeDGate.payments(bank))

            // Paid again: a new request with a nonce of its own, as the gate takes each nonce once.
            driver.type(R.id.input_expire_date, expiry)
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_pay)
            // The device turns while the bank's page shows: the page stays, with no second payment.
            driver.idleUntil("the 3-D Secure page") { threeDPage(driver) != null }
            driver.recreate()
            // The device's back key while the bank's page shows leaves the page open.
            driver.idleUntil("the 3-D Secure page") { threeDPage(driver) != null }
            val page = threeDPage(driver)!!.rootView
            page.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            page.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
            followThreeDPage(driver)
            driver.awaitText(driver.current.localizedText(LR.string.new_insurances_success_description))
            assertEquals(listOf("555 8640.00 ALL ****" + cardNumber.takeLast(4)), ThreeDGate.payments(bank))
        }
    }

    @Test
    fun myPoliciesAreListedAndOnesDocumentIsSavedToDownloads() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Insurance")
            driver.clickText("Sigal - AutoSOS")
            driver.awaitText("SN2026000417")
            // The device's Downloads: the bytes the app writes into the next file saved there.
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            resolver.setNextDatabaseIdForInserts(1)
            val saved = ByteArrayOutputStream()
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
            driver.click(R.id.btn_download)
            driver.awaitText("File save success")
            val file = resolver.insertStatements.last().contentValues
            assertEquals("Sigal_AutoSOS_SN2026000417", file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            val pdf = saved.toString(Charsets.ISO_8859_1.name())
            assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("Policy SN2026000417 AutoSOS Arben Hoxha"))
        }
    }

    @Test
    fun aVehiclesLiabilityIsPaidByItsPoliceCode() {
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, "100234502")
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Insurance")
            driver.click(R.id.btn_new_insurance)
            driver.clickText("Vehicle liability (Kosovo)")
            // A code the police never issued is refused.
            driver.type(R.id.et_police_no, "TPL2026000999")
            driver.click(R.id.btn_next)
            driver.awaitText("No unpaid policy for code TPL2026000999")
            driver.idleUntil("the refusal closed") { !driver.screenText().contains("No unpaid policy") }
            driver.type(R.id.et_police_no, "TPL2026000815")
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            driver.awaitText("Sigal Uniqa Kosovë")
            driver.idleUntil("next enabled") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            assertEquals(euro.subtract(BigDecimal("86.50")), PaymentsArea.balance(bank, "100234502"))
            assertEquals(listOf("TPL2026000815 86.50"), InsuranceArea.paidPoliceCodes(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun aPersonalAccidentsPolicyIsBoughtFromAnAccountAfterLogin() {
        AppDriver().use { driver ->
            val lek = PaymentsArea.balance(bank, "100234501")
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Insurance")
            driver.click(R.id.btn_new_insurance)
            driver.clickText("Health")
            // The first product comes picked, with its form; the other one is picked.
            driver.awaitText("Age of the insured")
            driver.clickText("Personal accidents")
            driver.awaitText("Personal number of the insured")
            // The insured (Arben's brother) is named by his personal number, ten digits; the bank knows
            // no one under this one.
            driver.type(R.id.btn_generic_input, "1100000000")
            driver.click(R.id.btn_next)
            driver.awaitText("No person with personal number 1100000000")
            driver.idleUntil("the refusal closed") { !driver.screenText().contains("No person with") }
            driver.type(R.id.btn_generic_input, "1109345678")
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            // The offer, priced by the insured's age; the bank found him by his personal number.
            driver.awaitText("B***** H****")
            driver.click(R.id.btn_select)
            // The owner's details.
            driver.type(R.id.et_owner_address, "Rruga e Kavajës 10")
            driver.type(R.id.et_owner_phone, "+355691234567")
            driver.click(R.id.drop_down_city)
            driver.clickText("Durrës")
            driver.click(R.id.drop_down_gender)
            driver.clickText(driver.current.localizedText(LR.string.insurance_male))
            driver.click(R.id.btn_next)
            // Paid from the lek account, which comes picked; the policy is sent to an e-mail.
            driver.type(R.id.et_mail, "arben.hoxha@example.com")
            driver.idleUntil("next enabled") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // The terms and the clause, each read to its end and approved in the viewer.
            for (check in listOf(R.id.tv_terms_conditions, R.id.cb_clause_confirm)) {
                driver.click(check)
                driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
                driver.idleUntil("approve enabled") {
                    driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                    driver.view<android.view.View>(R.id.btn_agreement_approve).isEnabled
                }
                driver.click(R.id.btn_agreement_approve)
                driver.idleFor(NEXT_TAP)
            }
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            val policy = InsuranceArea.policies(bank, StartChain.RETAIL_USER).last()
            assertTrue(policy, policy.startsWith("Personal accidents "))
            assertEquals(lek.subtract(BigDecimal(policy.substringAfterLast(' '))), PaymentsArea.balance(bank, "100234501"))
        }
    }
}
