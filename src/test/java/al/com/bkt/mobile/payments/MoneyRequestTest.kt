/*
 * Runs the Money request flow from the Transfer menu for the retail user against a stub bank
 * shared by the class. The first test saves a white-list setting through a contact-selection
 * bottom sheet, then sends a request to a contact, checking the bank's recorded settings and
 * request status. The second test takes down the account and credit-card services before the
 * bill-split step and expects an error title and description. It brings the services back up in a
 * finally block, so later tests find the shared bank working.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts.MoneyRequestSelectContactBottomSheet
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AccountJobsArea
import stubs.bank.BankServer
import stubs.bank.MoneyRequestsArea

/**
 * Money requests from the Transfer menu: the settings (only contacts on the white list may send the
 * customer requests), then a request for money sent to a contact.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyRequestTest {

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
    fun theSettingsAreSavedAndMoneyIsRequestedFromAContact() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Transfer")
            driver.clickText("Money request")
            // The contacts list has loaded once this contact's name shows.
            driver.idleUntil("the contacts") { driver.screenText().contains("Alfa Trading") }
            driver.click(R.id.btn_settings)
            driver.clickText("White list")
            // The bottom sheet's views live in its own dialog, not the activity, so they are
            // searched through sheet.dialog.
            val sheet = AuthScreens.awaitDialog(driver, MoneyRequestSelectContactBottomSheet::class.java)
            // This waits until a contact row with a checkbox exists, and the next line ticks the
            // first one found.
            driver.idleUntil("the contact") { sheet.dialog!!.findViewById<View>(R.id.checkbox) != null }
            driver.tap(sheet.dialog!!.findViewById<View>(R.id.checkbox)!!)
            driver.tap(sheet.dialog!!.findViewById<View>(R.id.btn_select)!!)
            driver.click(R.id.btn_save)
            driver.idleUntil("the settings' success") { driver.screenText().contains("Money request settings success message") }
            // The saved settings must name contact 2000789, the same contact whose request status
            // is checked at the end.
            assertEquals("W [2000789]", MoneyRequestsArea.settings(bank, StartChain.RETAIL_USER))

            driver.click(R.id.app_btn_primary)
            driver.clickText("Alfa Trading")
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            // The amount field reads digits as cents, so 250000 becomes 2,500.00, as the review
            // checks.
            driver.type(R.id.balance_input_component, "250000")
            driver.type(R.id.edt_details, "Fatura e drekës")
            // Next is enabled only after both the amount and the details are filled in.
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the review") { driver.screenText().contains("2,500.00 ALL #tv_amount_value") }
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Money request success description") }
            // The request the bank records for that contact stays PENDING.
            assertEquals("PENDING", MoneyRequestsArea.status(bank, StartChain.RETAIL_USER, "2000789"))
        }
    }

    @Test
    fun splittingABillShowsAnErrorWhenTheAccountsAndCardsCannotBeLoaded() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Transfer")
            driver.clickText("Money request")
            driver.idleUntil("the contacts") { driver.screenText().contains("Alfa Trading") }
            // The bank's account and credit card services are down when the bill is to be split.
            AccountJobsArea.takeDown(bank, "services/accounts")
            AccountJobsArea.takeDown(bank, "services/cards/credit")
            // The finally block brings the services back up even if a wait or assertion fails.
            try {
                driver.click(R.id.btn_split_abill)
                driver.idleUntil("the error in place of the accounts and cards") {
                    driver.screenText().contains("#tv_error_title")
                }
                // The screen text serves as the failure message, to show what appeared instead.
                assertTrue(driver.screenText(), driver.screenText().contains("#tv_error_description"))
            } finally {
                AccountJobsArea.bringUp(bank, "services/accounts")
                AccountJobsArea.bringUp(bank, "services/cards/credit")
            }
        }
    }
}
