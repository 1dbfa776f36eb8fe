/*
 * Exercises what the retail customer opens or applies for from the Products tab, together with a
 * receipt download, account settings and a transfer chat reached from account summaries. All tests
 * share one bank server. Each test logs in, walks its flow screen by screen and checks both what
 * the screen shows and what the bank recorded. Documents are approved in the shared viewer by
 * scrolling until approval is enabled: approve wraps that and returns to the calling screen, and
 * choose fills drop-downs. Accounts opened, applications made and addresses removed stay in the
 * bank for the tests that run after.
 */
package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.framework.BaseErrorDialog
import al.com.bkt.mobile.uicomponents.AppAmountInputView
import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bank.AccountJobsArea
import stubs.bank.ApplicationsArea
import stubs.bank.BankServer
import stubs.bank.DepositsArea
import java.math.BigDecimal
import java.io.ByteArrayOutputStream

/**
 * What the customer opens or applies for from the dashboard's Products tab (a new account, an
 * overdraft, a digital loan) and follows in My applications, against the bank's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProductApplicationsTest {

    /**
     * The server is started once before the first test and stopped after the last, so what one
     * test changes remains for the others.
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
    }

    /**
     * Opens a current account. The name is the only field the test fills, and confirming needs the
     * terms approved first.
     */
    @Test
    fun aCurrentAccountIsOpenedAfterItsTermsAndShowsInMyFinance() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.clickText("Open an account")
            driver.clickText("Add account menu current")
            // The bank's currencies, the local one first chosen; the e-mail is the customer's own.
            driver.awaitText("Euro #tv_currency_value")
            driver.awaitText("[arben.hoxha@example.com]")
            // An account without a name: no way on.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.type(R.id.et_account_name, "Për pushime")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // The summary, confirmed only once the terms are approved.
            driver.awaitText("Për pushime #tv_account_name_value")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.click(R.id.cb_terms_conditions)
            // Tapping the terms checkbox opens the document viewer instead of ticking it.
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") {
                driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                driver.view<View>(R.id.btn_agreement_approve).isEnabled
            }
            driver.click(R.id.btn_agreement_approve)
            // Approving returns to the account screen, where Confirm becomes enabled.
            driver.awaitScreen("al.com.bkt.mobile.ui.account.AccountActivity")
            driver.idleUntil("Confirm enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            driver.awaitText("Your account number is 100234504")
            // Each bank entry reads number, currency and name separated by spaces; last() is the
            // account just opened.
            assertEquals("100234504 EUR Për pushime", ApplicationsArea.accounts(bank, StartChain.RETAIL_USER).last())
            driver.clickText("Return my finance")
            driver.awaitScreen(StartChain.DASHBOARD)
            driver.awaitText("Për pushime")
        }
    }

    /**
     * Opens a savings account funded from another account. The class picked sets the interest, an
     * amount under the minimum is refused in a dialog, and 20.00 EUR moves to the new account.
     */
    @Test
    fun aSavingsAccountIsOpenedFundedFromAnAccountAtItsClassInterest() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.clickText("Open an account")
            driver.clickText("Add account menu savings")
            driver.type(R.id.et_account_name, "Kursim")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // The bank's classes, the first chosen at its interest; an amount below the minimum refused.
            driver.awaitText("Kursim plus")
            driver.awaitText("[1.5%]")
            driver.clickText("Kursim plus")
            driver.awaitText("[2.25%]")
            // The amount field takes cents: 500 is 5.00 EUR, under the 10 EUR minimum, and the
            // 2000 typed later is the 20.00 EUR checked at the end.
            driver.type(R.id.balance_input_component, "500")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // The refusal comes as an error dialog. It is cancelled through its fragment, found by
            // the dialog's tag, before a valid amount is typed.
            driver.awaitText("A savings account opens with at least 10 EUR")
            ((driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as DialogFragment).dialog!!.cancel()
            driver.type(R.id.balance_input_component, "2000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // The summary, confirmed once the class's terms are approved.
            driver.awaitText("2.25% #tv_interest")
            driver.click(R.id.cb_terms_conditions)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") {
                driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                driver.view<View>(R.id.btn_agreement_approve).isEnabled
            }
            driver.click(R.id.btn_agreement_approve)
            driver.awaitScreen("al.com.bkt.mobile.ui.account.AccountActivity")
            driver.idleUntil("Confirm enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // Opened, 20.00 EUR taken from the account in ALL at the bank's rate.
            driver.awaitText("Your account number is")
            // The new number is not fixed here, so the bank's last entry is split at its first
            // space: before it is the number, after it come the currency, name, class and rate.
            val opened = ApplicationsArea.accounts(bank, StartChain.RETAIL_USER).last()
            assertEquals("EUR Kursim (Kursim plus, 2.25%)", opened.substringAfter(' '))
            driver.awaitText("Your account number is ${opened.substringBefore(' ')}")
            // compareTo is used because BigDecimal.equals also compares scale, so 20.0 and 20.00
            // would count as different.
            assertEquals(0, BigDecimal("20.00").compareTo(DepositsArea.balance(bank, opened.substringBefore(' '))))
        }
    }

    /**
     * Opens a robo account through its intro screen's open button. The account is in EUR and shows
     * on My finance after the flow returns there.
     */
    @Test
    fun aRoboAccountIsOpenedInTheLocalCurrencyAfterItsTerms() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.clickText("Open an account")
            driver.clickText("Add account menu robo")
            driver.awaitText("Robo account new")
            driver.click(R.id.btn_open)
            driver.type(R.id.et_account_name, "Robo")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // The summary, confirmed once the robo account's terms are approved.
            driver.awaitText("Robo #tv_account_name_value")
            // approve opens the terms, scrolls until approval is enabled, approves and waits for
            // this summary screen again.
            approve(driver, R.id.cb_terms_conditions)
            driver.idleUntil("Confirm enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            driver.awaitText("Your account number is")
            val opened = ApplicationsArea.accounts(bank, StartChain.RETAIL_USER).last()
            assertEquals("EUR Robo", opened.substringAfter(' '))
            driver.awaitText("Your account number is ${opened.substringBefore(' ')}")
            driver.clickText("Return my finance")
            driver.awaitScreen(StartChain.DASHBOARD)
            // In the screen text, a view's text is followed by " #" and the view's id, as the
            // other awaited strings show. "Robo #" therefore needs a view whose whole text is the
            // name, not "Robo account new".
            driver.awaitText("Robo #")
        }
    }

    /**
     * Stops at the robo account's summary and checks only that its currency row has a title.
     */
    @Test
    fun theNewAccountsSummaryLabelsItsCurrency() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.clickText("Open an account")
            driver.clickText("Add account menu robo")
            driver.awaitText("Robo account new")
            driver.click(R.id.btn_open)
            driver.type(R.id.et_account_name, "Robo")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("Robo #tv_account_name_value")
            driver.awaitText("Currency #tv_currency_title")
        }
    }

    /**
     * Applies for an overdraft on a newly opened ALL account that has none. The test fills the
     * personal and work steps, approves two documents and finds the application among My
     * applications.
     */
    @Test
    fun anOverdraftIsAppliedForOnAnAccountWithoutOneAndListedInMyApplications() {
        // A current account in ALL without an overdraft, which the overdraft goes on.
        val account = ApplicationsArea.openLocalAccount(bank, StartChain.RETAIL_USER, "Llogari pagash")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.clickText("Overdraft")
            driver.click(R.id.btn_apply)
            // The bank's limits, the middle one chosen, in the account's currency.
            driver.awaitText("100,000.00 #text_view")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // Personal information: nothing picked, no way on.
            driver.awaitText("Arben Hoxha #tv_name")
            driver.awaitText("Please select")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            choose(driver, R.id.drop_down_home_resident_type to "Owner", R.id.drop_down_civil_status to "Married")
            driver.type(R.id.et_number_of_kids, "2")
            // The bank's branches, each with its full address.
            driver.clickText("Please select", within = R.id.drop_down_bkt_branch)
            driver.awaitText("Bulevardi Dëshmorët e Kombit Tiranë #tv_address")
            // The whole screen text is checked, so any branch row showing "null" fails the test.
            assertFalse(driver.screenText().contains("null"))
            driver.clickText("Tirana Qendër")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // Work and education, the same.
            driver.awaitText("Please select")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            choose(driver, R.id.drop_down_education_level to "University", R.id.drop_down_employment_type to "Permanent",
                R.id.drop_down_work_position to "Employee")
            driver.type(R.id.et_total_work, "36")
            driver.type(R.id.edt_salary, "8000000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // The order, confirmed once both the terms and the credit-history check are approved.
            driver.awaitText("9.92 #value_id")
            assertTrue(driver.screenText().contains("$account #tv_account_name"))
            assertFalse(driver.view<View>(R.id.btn_confirm).isEnabled)
            approve(driver, R.id.tv_terms_conditions)
            // After the terms alone Confirm stays disabled; only the second approval, of the
            // credit-history check, enables it.
            assertFalse(driver.view<View>(R.id.btn_confirm).isEnabled)
            approve(driver, R.id.cb_crk_history)
            driver.idleUntil("Confirm enabled") { driver.view<View>(R.id.btn_confirm).isEnabled }
            driver.click(R.id.btn_confirm)

            driver.awaitText("Overdraft application success description")
            // single() also fails if the shared bank holds another overdraft application. The
            // entry ends with user, account, amount, currency and status, and its first word is
            // the case id that is clicked in My applications.
            val case = ApplicationsArea.overdraftApplications(bank).single()
            assertTrue(case, case.endsWith(" ${StartChain.RETAIL_USER} $account 50000 ALL Pending"))
            driver.clickText("Go to my overdraft applications")
            driver.awaitScreen("al.com.bkt.mobile.ui.applications.MyApplicationsActivity")
            // Listed among the overdrafts; its detail is the bank's case.
            driver.clickText(case.substringBefore(' '))
            // The two spaces match a value whose text ends in a space before the id marker.
            driver.awaitText("50,000.00  #value_id")
            assertTrue(driver.screenText().contains("Your application is being reviewed #tv_status"))
        }
    }

    /**
     * Applies for a digital loan. An amount outside the bank's range is refused on the field, then
     * an accepted amount leads through the applicant step, two approvals and My applications.
     */
    @Test
    fun aDigitalLoanIsAppliedForFromProductsAndListedInMyApplications() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.clickText("Digital loan")
            driver.click(R.id.btn_apply)

            // The loan: a type, a period and an amount within the bank's limits, refused outside them.
            driver.awaitText("Digital loan amount info 100000 3000000")
            driver.click(R.id.drop_down_loan_type)
            driver.clickText("Personal loan")
            driver.click(R.id.drop_down_loan_periods)
            driver.clickText("24")
            // Typed amounts are read in cents: 5000000 is 50,000, under the 100000 minimum shown,
            // and is refused. The 60000000 typed next is 600,000, inside 100000..3000000, and is
            // the 600000 the bank records.
            driver.type(R.id.edt_amount, "5000000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // The refusal shows as an error on the amount's edit text, not as a dialog.
            driver.idleUntil("amount refused") { driver.view<AppAmountInputView>(R.id.edt_amount).editText.error != null }
            // Next takes no second tap within half a second.
            driver.idleFor(500)
            driver.type(R.id.edt_amount, "60000000")
            driver.click(R.id.btn_next)

            // The applicant: nothing picked, no way on.
            driver.awaitText("Please select")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            choose(driver, R.id.drop_down_residential to "Owner", R.id.drop_down_civil to "Married",
                R.id.drop_down_education_level to "University", R.id.drop_down_job to "Employee",
                R.id.drop_down_working_sector to "Information technology")
            driver.type(R.id.et_family_members, "two")
            driver.type(R.id.et_work_duration, "6")
            driver.type(R.id.edt_salary, "12000000")
            // A family size in words, not a number: no way on.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.type(R.id.et_family_members, "2")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // The bank's payment plan; confirmed once both documents are approved.
            driver.awaitText("Personal loan #tv_loan_type_desc")
            assertFalse(driver.view<View>(R.id.btn_confirm).isEnabled)
            approve(driver, R.id.cb_terms_conditions)
            approve(driver, R.id.cb_crk_terms)
            driver.idleUntil("Confirm enabled") { driver.view<View>(R.id.btn_confirm).isEnabled }
            driver.click(R.id.btn_confirm)

            driver.awaitText("Digital loan success ")
            val case = ApplicationsArea.loanApplications(bank).single()
            // The fields after the user are checked as one string. The case's first word is the id
            // that the success text and My applications then show.
            assertTrue(case, case.endsWith(" ${StartChain.RETAIL_USER} PL 600000 ALL 24 120000 Pending"))
            driver.awaitText("Digital loan success ${case.substringBefore(' ')}")
            driver.clickText("Return to my applications")
            driver.awaitScreen("al.com.bkt.mobile.ui.applications.MyApplicationsActivity")
            driver.clickText(case.substringBefore(' '))
            driver.awaitText("Pending #tv_status")
        }
    }

    /**
     * Downloads a transaction's receipt as a PDF. The content resolver is prepared first so that
     * the file the app inserts gets id 1, and the stream registered for that URI collects the
     * file's bytes.
     */
    @Test
    fun aTransactionsReceiptIsFetchedAsAPdfAndSavedToDownloads() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari kursimi")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity")
            driver.clickText("Banka")
            driver.awaitScreen("al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailActivity")
            // The device's Downloads: the bytes the app writes into the next file saved there.
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            // Fixing the next insert id at 1 makes the URI built with id 1 the one the app writes
            // to. Both calls must come before Download is clicked.
            resolver.setNextDatabaseIdForInserts(1)
            val saved = ByteArrayOutputStream()
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)

            driver.clickText("Download")
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.awaitText("Transaction report #tv_title")
            driver.click(R.id.btn_agreement_approve)
            driver.awaitText("File save success")
            val file = resolver.insertStatements.last().contentValues
            assertTrue(file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("receipt-.+\\.pdf")))
            assertEquals("application/pdf", file.getAsString(MediaStore.MediaColumns.MIME_TYPE))
            // ISO-8859-1 maps each byte to one char, so the binary PDF survives as a string that
            // can be searched for its header and the amount.
            val pdf = saved.toString(Charsets.ISO_8859_1.name())
            assertTrue(pdf.startsWith("%PDF-"))
            assertTrue(pdf, pdf.contains("+433.33 ALL"))
        }
    }

    /**
     * Removes the phone's easy address from the current account's settings and checks that the
     * bank lists none left for the user.
     */
    @Test
    fun anInstantPaymentAddressOfTheAccountIsListedAndRemovedInItsSettings() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari rrjedhëse")
            driver.clickText("Settings")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsActivity")
            // The customer's phone, the easy address that pays into this account.
            driver.awaitText("+355691234567 #tv_registration_value")
            driver.click(R.id.iv_delete)
            driver.clickText("Confirm")
            driver.awaitText("No easy address found message")
            assertFalse(driver.screenText().contains("+355691234567"))
            assertEquals(listOf<String>(), ApplicationsArea.easyAddresses(bank, StartChain.RETAIL_USER))
        }
    }

    /**
     * Sends a message in a transfer's chat. The send icon is clickable only once there is text,
     * and the bank's conversation then holds exactly that one message.
     */
    @Test
    fun aTransfersChatOpensFromItsDetailAndTakesTheCustomersMessage() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari rrjedhëse EUR")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity")
            driver.clickText("Arta Hoxha")
            driver.awaitScreen("al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailActivity")
            driver.click(R.id.btn_transfer_messages)
            driver.awaitScreen("al.com.bkt.mobile.common.transaction.ui.conversation.TransferMessagesActivity")
            driver.awaitText("Arta Hoxha")
            // No message yet: no sending.
            assertFalse(driver.view<View>(R.id.iv_send_message).isClickable)

            driver.type(R.id.edt_message, "Faleminderit, Arta!")
            driver.idleUntil("send enabled") { driver.view<View>(R.id.iv_send_message).isClickable }
            driver.click(R.id.iv_send_message)
            // Sent, it shows as the customer's own message and the field is emptied.
            driver.awaitText("Faleminderit, Arta! #tv_message")
            assertFalse(driver.screenText().contains("[Faleminderit, Arta!]"))
            assertEquals(listOf("1002345: Faleminderit, Arta!"), AccountJobsArea.conversationMessages(bank, "CV1"))
        }
    }

    /** Opens each drop-down once its list is shown and picks its item. */
    private fun choose(driver: AppDriver, vararg items: Pair<Int, String>) = items.forEach { (dropDown, item) ->
        driver.clickText("Please select", within = dropDown)
        // The item is clicked anywhere on screen, so it must be visible once the drop-down's list
        // is open. Pairs are handled in the order passed.
        driver.clickText(item)
    }

    /** Opens the document [link] leads to, reads it to its end and approves it. */
    private fun approve(driver: AppDriver, link: Int) {
        // The calling activity's class name is kept so that the helper can wait for the same
        // screen again, whichever screen called it.
        val screen = driver.current.javaClass.name
        driver.click(link)
        driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
        // Approval is enabled only after scrolling, so each check scrolls the web view another 200
        // px first.
        driver.idleUntil("approve enabled") {
            driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
            driver.view<View>(R.id.btn_agreement_approve).isEnabled
        }
        driver.click(R.id.btn_agreement_approve)
        // Waiting for the caller's screen makes the next step act on it rather than on the viewer.
        driver.awaitScreen(screen)
    }
}
