/*
 * Each test gets a new AppDriver before it runs, and that driver is closed after it. The bank
 * server is shared and started once for the whole class. Every test goes through toCustomerNumber,
 * then either toRegistrationOptions (a retail customer) or toSelfEmployedBusiness. Then comes the
 * SMS code read from the bank's records, then setPassword, and finally a check of the stored
 * password. A test that changes a bank setting puts it back in a finally block, so the tests that
 * follow see the seed's values again.
 */
package al.com.bkt.mobile.auth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.password.RequirementAdapter
import androidx.recyclerview.widget.RecyclerView
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import al.com.bkt.localization.R as LR

/**
 * Registering for mobile banking as a customer of the bank without a mobile user: from the
 * pre-login "register" menu, the customer number, the unique code (or the card and its PIN), the
 * SMS code and the password, to the dashboard. Each test removes the new user again.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest {

    /**
     * One bank serves every test in the class: it starts before the first test and stops after the
     * last.
     */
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

        private const val CUSTOMER = AuthJobsArea.UNREGISTERED_CUSTOMER
        private const val PASSWORD = "Gjakova-2025!"
        /** The seed's self-employed person and his business, which has no mobile user. */
        private const val SELF_EMPLOYED = "1005678"
        private const val BUSINESS = "2001456"
    }

    /**
     * Set anew by open before each test. The private helpers read it, so they work only while a
     * test is running.
     */
    private lateinit var driver: AppDriver

    @Before
    fun open() {
        driver = AppDriver()
    }

    @After
    fun close() {
        driver.close()
        // Both users are unregistered after every test, whichever one the test registered, so each
        // test starts from customers without a mobile user.
        AuthJobsArea.unregister(bank, CUSTOMER)
        AuthJobsArea.unregister(bank, "$SELF_EMPLOYED@$BUSINESS")
    }

    @Test
    fun aCustomerRegistersWithTheUniqueCode() {
        toRegistrationOptions(CUSTOMER)
        AuthScreens.clickText(driver, driver.current.localizedText(LR.string.unique_code))
        driver.type(R.id.et_unique_code, AuthJobsArea.parola(bank, CUSTOMER)!!)
        // No button is tapped here. The test waits until the bank has recorded an SMS code for the
        // customer, then types that code.
        driver.idleUntil("the SMS code of the new user") { AuthJobsArea.lastOtp(bank, CUSTOMER) != null }
        StartChain.typeCode(driver, AuthJobsArea.lastOtp(bank, CUSTOMER)!!)
        setPassword()
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(PASSWORD, AuthJobsArea.password(bank, CUSTOMER))
    }

    @Test
    fun aUniqueCodeLengthThatIsNoNumberLetsTheCodeBeEnteredAgainLater() {
        // A length the app cannot read as a number. The test passes if the unique code can be
        // chosen a second time and the bank then issues an SMS code.
        bank.unicodeOtpLength = "four"
        try {
            toRegistrationOptions(CUSTOMER)
            AuthScreens.clickText(driver, driver.current.localizedText(LR.string.unique_code))
            driver.awaitView<android.view.View>(R.id.et_unique_code)
            // Back to the ways to prove it, and the unique code once more.
            (driver.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            AuthScreens.clickText(driver, driver.current.localizedText(LR.string.unique_code))
            driver.type(R.id.et_unique_code, AuthJobsArea.parola(bank, CUSTOMER)!!)
            driver.idleUntil("the SMS code of the new user") { AuthJobsArea.lastOtp(bank, CUSTOMER) != null }
        } finally {
            bank.unicodeOtpLength = null
        }
    }

    @Test
    fun aCustomerRegistersWithTheCardAndItsPin() {
        // The card number comes from the bank's seed. Only its last six digits go into the field;
        // for a 16-digit number, that is digits 11 to 16.
        val card = AuthJobsArea.cardNumber(bank, CUSTOMER, "DEBIT")!!
        toRegistrationOptions(CUSTOMER)
        AuthScreens.clickText(driver, driver.current.localizedText(LR.string.your_bkt))
        AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
        driver.type(R.id.et_card_number, card.takeLast(6))
        driver.click(R.id.btn_next)
        driver.type(R.id.et_pin, AuthJobsArea.pin(bank, card)!!)
        driver.click(R.id.btn_next)
        driver.idleUntil("the SMS code of the new user") { AuthJobsArea.lastOtp(bank, CUSTOMER) != null }
        StartChain.typeCode(driver, AuthJobsArea.lastOtp(bank, CUSTOMER)!!)
        setPassword()
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(PASSWORD, AuthJobsArea.password(bank, CUSTOMER))
    }

    @Test
    fun aSelfEmployedPersonRegistersHisBusiness() {
        // The business user's name joins the person's number and the business's number,
        // "1005678@2001456"; close unregisters the same form.
        val user = "$SELF_EMPLOYED@$BUSINESS"
        val card = AuthJobsArea.cardNumber(bank, SELF_EMPLOYED, "DEBIT")!!
        toSelfEmployedBusiness()
        AuthScreens.clickText(driver, driver.current.localizedText(LR.string.your_bkt))
        AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
        driver.type(R.id.et_card_number, card.takeLast(6))
        driver.click(R.id.btn_next)
        driver.type(R.id.et_pin, AuthJobsArea.pin(bank, card)!!)
        driver.click(R.id.btn_next)
        driver.idleUntil("the SMS code of the new user") { AuthJobsArea.lastOtp(bank, user) != null }
        StartChain.typeCode(driver, AuthJobsArea.lastOtp(bank, user)!!)
        // The bank's record of the person and his business, then its terms, read and approved.
        AuthScreens.awaitText(driver, "Dritan Leka P.F.")
        driver.click(R.id.cb_terms_conditions)
        driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
        // On each check the document is scrolled 200 px further, until the approve button is
        // enabled.
        driver.idleUntil("approve enabled") {
            driver.view<android.webkit.WebView>(R.id.web_view).scrollBy(0, 200)
            driver.view<android.view.View>(R.id.btn_agreement_approve).isEnabled
        }
        driver.click(R.id.btn_agreement_approve)
        driver.idleUntil("confirm enabled") { driver.view<android.view.View>(R.id.btn_confirm).isEnabled }
        driver.click(R.id.btn_confirm)
        setPassword()
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals(PASSWORD, AuthJobsArea.password(bank, user))
    }

    @Test
    fun aSelfEmployedBusinessWithoutTheSignedAgreementIsSentToABranch() {
        // Restored to signed in the finally block, so the other self-employed test still finds a
        // signed agreement.
        AuthJobsArea.setSelfEmploymentSigned(bank, BUSINESS, false)
        try {
            toSelfEmployedBusiness()
            driver.awaitView<android.view.View>(R.id.btn_see_branches)
            // The flow stops at the branches offer, and the bank has recorded no SMS code for the
            // business user.
            assertNull(AuthJobsArea.lastOtp(bank, "$SELF_EMPLOYED@$BUSINESS"))
        } finally {
            AuthJobsArea.setSelfEmploymentSigned(bank, BUSINESS, true)
        }
    }

    /** Pre-login, register, the business tab: the person's number and his business's number. */
    private fun toSelfEmployedBusiness() {
        // The business tab has its own customer field, so the person's number is typed again,
        // together with the business's number.
        toCustomerNumber(SELF_EMPLOYED)
        AuthScreens.clickText(driver, driver.current.localizedText(LR.string.business))
        driver.type(R.id.et_customer_id, SELF_EMPLOYED)
        driver.type(R.id.et_company_id, BUSINESS)
        driver.click(R.id.btn_register)
    }

    /** Pre-login, register, "a customer of the bank", the customer number: the ways to prove it. */
    private fun toRegistrationOptions(customer: String) {
        // This must come first: it launches the app and reaches the login screen where the number
        // is typed.
        toCustomerNumber(customer)
        driver.click(R.id.btn_register)
        driver.awaitView<android.view.View>(R.id.rv_options)
    }

    private fun setPassword() {
        driver.awaitView<android.view.View>(R.id.et_repeat_password)
        // The bank's password rules are listed under the fields.
        AuthScreens.awaitText(driver, driver.current.localizedText(LR.string.does_not_match_with_your_date_of_birth))
        driver.type(R.id.et_password, PASSWORD)
        driver.type(R.id.et_repeat_password, PASSWORD)
        // Next is tapped only once the adapter reports every rule as met for the typed pair.
        driver.idleUntil("the password's rules to be met") {
            (driver.view<RecyclerView>(R.id.rv_requirements).adapter as RequirementAdapter).isAllRequirementsValid()
        }
        driver.click(R.id.btn_next)
    }

    private fun toCustomerNumber(customer: String) {
        // Each test calls this once, through one of the two helpers, starting from a fresh launch
        // of the app.
        StartChain.toPreLogin(driver)
        driver.click(R.id.btn_register)
        driver.click(R.id.btn_bkt_customer)
        driver.awaitScreen(StartChain.LOGIN)
        driver.type(R.id.et_customer_id, customer)
    }
}
