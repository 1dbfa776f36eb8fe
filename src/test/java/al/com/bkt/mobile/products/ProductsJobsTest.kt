/*
 * Drives the app in Robolectric against a bank server that one class-wide setup starts, and checks
 * both what the screens show and what the server has recorded. Each test opens its own AppDriver,
 * runs StartChain to the pre-login screen and logs in, then taps, types and waits with idleUntil
 * or the await helpers until the expected text appears, because screens fill in asynchronously.
 * The server's state lives for the whole class, so assertions that a flow changes money or lists
 * compare against values read from the server just before the flow. Screen text is matched in the
 * "text #view_id" form that screenText produces.
 */
package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import stubs.bank.MoneyRequestsArea
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * What the customer opens from the dashboard's Products tab, and his accounts, loan and deposit
 * from the My finance overview (an account's statement, transactions and settings, the loan's
 * instalments, closing the deposit), against the bank's stand-in. The screen is tall enough for the
 * whole product list and every section of the overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProductsJobsTest {

    companion object {
        /**
         * Set by startBank before any test runs and shared by all of them. A rename, a new deposit
         * or a closed deposit made in one test is still there for the tests that run after it, so
         * no test may rely on the order in which they run.
         */
        private lateinit var bank: BankServer

        /** Arben's EUR account, which holds 3,215.40 EUR and pays for his 10,000 EUR deposit. */
        private const val EUR_ACCOUNT = "100234502"

        /** A person's pause between two taps of one button (the app drops a second within 500 ms). */
        private const val PAUSE = 600L

        /**
         * Runs once for the class, so every test and its AppDriver talk to the same server;
         * stopBank releases it after the last test.
         */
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
    fun aDepositIsOpenedFromAProductAndAnAccountAfterTheTermsAreApproved() {
        // use closes the driver even when an assertion or a wait fails, so the next test starts
        // from a fresh app.
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            // The balance and the number of deposits are read before the flow, so the checks at
            // the end hold whatever earlier tests did to this account or to the deposit list.
            val balance = DepositsArea.balance(bank, EUR_ACCOUNT)
            val held = DepositsArea.deposits(bank, StartChain.RETAIL_USER).size
            driver.click(R.id.tab_products)
            driver.clickText("Open a deposit")
            // Products arrive asynchronously; typing before the first one shows would hit a form
            // with nothing selected.
            driver.idleUntil("the first product") { driver.screenText().contains("Depozitë me afat 6 muaj") }
            // The bank's currencies come beside its products: the picker shows the euro once they are in.
            driver.awaitText("EUR #tv_currency_value")

            // The amount field takes cents: below the product's minimum of 100 EUR, no way on.
            driver.type(R.id.edt_amount, "5000")
            // "5000" in cents is 50.00 EUR, which is under the 100 EUR minimum, so the hint
            // appears and Next stays disabled.
            driver.idleUntil("the minimum") { driver.screenText().contains("Deposit min amount 100.0") }
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)

            // "100000" in cents is 1,000.00 EUR, above the minimum; the same 1000.00 is taken off
            // the account's balance in the check at the end.
            driver.type(R.id.edt_amount, "100000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitView<View>(R.id.cb_confirmation)
            // The paying account's row must show the balance read earlier, formatted with grouping
            // and two decimals: 3215.40 becomes "3,215.40 EUR".
            driver.idleUntil("the account") { driver.screenText().contains("%,.2f EUR".format(balance)) }
            driver.click(R.id.cb_confirmation)
            driver.click(R.id.btn_agreement_approve)
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // Waits for the summary step, whose Next submits the deposit.
            driver.idleUntil("the summary") { driver.screenText().contains("1.5%") }
            driver.click(R.id.btn_next)

            driver.idleUntil("the success screen") { driver.screenText().contains("Add deposit success DP") }
            val deposits = DepositsArea.deposits(bank, StartChain.RETAIL_USER)
            assertEquals(held + 1, deposits.size)
            // The server's last deposit is taken to be the new one, and its number must appear on
            // the success screen.
            assertTrue(driver.screenText().contains(deposits.last()))
            assertEquals(balance - BigDecimal("1000.00"), DepositsArea.balance(bank, EUR_ACCOUNT))
        }
    }

    @Test
    fun anAccountOfTheOverviewShowsItsBalanceAndDetails() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari kursimi")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity")
            // The balance sits in the summary's key/value row, so the view id is part of the
            // match.
            driver.idleUntil("the balance") { driver.screenText().contains("520,000.00 ALL #value_id") }

            driver.clickText("Details")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.details.AccountDetailsActivity")
            driver.idleUntil("the details") { driver.screenText().contains("100234503 #tv_account_number") }
            val details = driver.screenText()
            assertTrue(details, details.contains("0000000100234503 #tv_iban_value"))
            assertTrue(details, details.contains("Arben Hoxha #tv_name_surname_value"))
        }
    }

    @Test
    fun aTransactionOfTheAccountSummaryOpensItsDetail() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari kursimi")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity")
            // Waits until the interest row has loaded before tapping its description to open the
            // transaction.
            driver.idleUntil("the interest paid in") { driver.screenText().contains("+ 433.33 ALL #txt_amount") }

            driver.clickText("Banka")
            driver.awaitScreen("al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailActivity")
            driver.idleUntil("the detail") { driver.screenText().contains("+ 433.33 ALL #tv_amount") }
            val detail = driver.screenText()
            assertTrue(detail, detail.contains("Banka #tv_merchant"))
            assertTrue(detail, detail.contains("Llogari kursimi #tv_card_name"))
            assertTrue(detail, detail.contains("100234503 #tv_card_info"))
        }
    }

    @Test
    fun anAccountIsRenamedInItsSettings() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            // Not the savings account, which the other tests open by its name.
            driver.clickText("Llogari rrjedhëse EUR")
            driver.clickText("Settings")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsActivity")
            // An account without a name: no way on.
            driver.type(R.id.edt_description, "")
            driver.idleUntil("Save disabled") { !driver.view<View>(R.id.btn_save).isEnabled }

            driver.type(R.id.edt_description, "Euro për pushime")
            driver.idleUntil("Save enabled") { driver.view<View>(R.id.btn_save).isEnabled }
            driver.click(R.id.btn_save)
            driver.awaitText("Your account updated successfully")
            // Reads the name back from the server, which proves the save reached the bank and did
            // not only change the screen.
            assertEquals("Euro për pushime", AccountJobsArea.accountName(bank, EUR_ACCOUNT))
        }
    }

    @Test
    fun theLoanOfTheOverviewShowsItsTermsAndNextPayment() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Kredi konsumatore")
            driver.awaitScreen("al.com.bkt.mobile.ui.loan.LoanActivity")
            driver.idleUntil("the loan") { driver.screenText().contains("LN100234501 #tv_product_code") }
            val loan = driver.screenText()
            assertTrue(loan, loan.contains("7.50% #tv_interest_rate_value"))
            // The outstanding amount and the next payment's amount are compared exactly as the
            // screen formats them.
            assertTrue(loan, loan.contains("958,712.81 ALL #tv_outstanding_amount_value"))
            assertTrue(loan, loan.contains("24,045.54 ALL #value_id"))
        }
    }

    @Test
    fun theLoansNextInstalmentsListTheScheduleFromTheNextPayment() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Kredi konsumatore")
            driver.idleUntil("the next payment") { driver.screenText().contains("Payment date #key_id") }
            // Captures the next payment's date as the loan screen prints it: the line after the
            // "Payment date" key, with leading spaces trimmed, up to its value id. !! fails the
            // test if the pattern is absent.
            val next = Regex("Payment date #key_id\\n\\s*([^\\n]+) #value_id").find(driver.screenText())!!.groupValues[1]

            driver.clickText("Show more next payments")
            driver.idleUntil("the instalments") { driver.screenText().contains("Principal #key_id") }
            // The unpaid ones only, first the next: 24,045.54 ALL of which 5,991.96 interest.
            val list = driver.screenText()
            val first = LocalDate.parse(Regex("Payment date #key_id\\n\\s*(\\S+) #value_id").find(list)!!.groupValues[1])
            assertEquals(next, first.format(DateTimeFormatter.ofPattern("d MMMM, yyyy", Locale.ENGLISH)))
            // The first unpaid instalment splits as 18,053.58 principal plus 5,991.96 interest,
            // which makes 24,045.54; 958,712.81 outstanding minus 18,053.58 leaves the 940,659.23
            // checked below.
            assertTrue(list, list.contains("18,053.58 ALL #value_id"))
            assertTrue(list, list.contains("5,991.96 ALL #value_id"))
            assertTrue(list, list.contains("940,659.23 ALL #value_id"))

            // The filters, open as the device turns, are applied from the sheet shown again.
            driver.tap(driver.view<al.com.bkt.mobile.uicomponents.SearchBarWithButtons>(R.id.search_bar_with_buttons)
                .getActionViewAt(0)!!)
            driver.awaitDialog(R.id.btn_apply_filters)
            // Recreating the activity mimics a rotation; the sheet is awaited again so that the
            // typing and the tap reach the new dialog, not the one that was torn down.
            driver.recreate()
            val sheet = driver.awaitDialog(R.id.btn_apply_filters)
            driver.typeInDialog(R.id.edt_amount_min, "1000000")
            driver.tap(sheet.findViewById(R.id.btn_apply_filters))
            // The amount joins the unpaid status among the filters shown.
            driver.idleUntil("the amount's filter") {
                // Two filter chips are expected, one for the unpaid status and one for the amount
                // just applied.
                driver.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_filters).childCount == 2
            }
        }
    }

    @Test
    fun theStatementOfAPeriodIsSentByEmailAndSavedAsAPdfFromTheAccountSummary() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari kursimi")
            driver.clickText("Statement")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.transactions.AccountStatementDateActivity")
            val today = LocalDate.now()
            // The period runs from the first day of the previous month to today.
            val from = today.minusMonths(1).withDayOfMonth(1)

            // An end on the start's day is refused.
            driver.pickDate(R.id.date_picker_start_date, from)
            driver.pickDate(R.id.datePickerEndDate, from)
            driver.awaitText("End date before start date error")

            driver.pickDate(R.id.datePickerEndDate, today)
            driver.click(R.id.btn_send_with_email)
            driver.awaitText("Send to notify true")
            // The server keeps one line for each statement sent: the account, the period, the
            // number of transactions and the recipient.
            assertEquals(listOf("100234503 $from..$today: 1 transactions to arben.hoxha@example.com"),
                AccountJobsArea.statementsSent(bank))

            // The same period downloaded: previewed, then saved to the device's Downloads, whose
            // next file's bytes are kept here.
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            // Gives the next row inserted into the resolver the id 1, so that the Downloads URI
            // with id 1 registered just below receives the bytes the app writes.
            resolver.setNextDatabaseIdForInserts(1)
            val saved = ByteArrayOutputStream()
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
            driver.click(R.id.btn_next)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.click(R.id.btn_agreement_approve)
            driver.awaitText("File save success")
            assertEquals("statement-100234503-$from-$today.pdf",
                resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            // ISO-8859-1 maps each byte to one character, so the binary PDF can be searched as a
            // String without decoding errors.
            val pdf = saved.toString(Charsets.ISO_8859_1.name())
            assertTrue(pdf.startsWith("%PDF-"))
            // In PDF content, text strings sit inside parentheses, so the closing ")" marks the
            // end of the amount's text literal.
            assertTrue(pdf, pdf.contains("+433.33 ALL)"))
        }
    }

    @Test
    fun aDepositOfTheOverviewIsShownAndClosedIntoItsAccount() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            // Read before closing, so the check at the end measures only the amount the closing
            // returns.
            val balance = DepositsArea.balance(bank, EUR_ACCOUNT)
            driver.clickText("Depozitë me afat 12 muaj")
            driver.awaitScreen("al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsActivity")
            driver.idleUntil("the deposit") { driver.screenText().contains("10,000.00 EUR") }
            driver.click(R.id.btn_deposit_close)
            driver.idleUntil("the deposit to close") { driver.screenText().contains("DP100234501") }
            // The toolbar names the screen as the bank's text for its button does.
            assertTrue(driver.screenText().contains("Mbyll depozitën #tv_title"))
            // Catches a field left unfilled that would be rendered as the literal text "null".
            assertFalse(driver.screenText().contains("null"))

            // Without the terms accepted, no way on.
            driver.click(R.id.btn_confirm)
            // Confirming with the box unticked only shows a prompt; the deposit stays open.
            driver.awaitText("Accept agreement")
            driver.click(R.id.cb_confirmation)
            // Waits past the app's 500 ms guard; without it, the second tap of btn_confirm would
            // be dropped and nothing would close.
            driver.idleFor(PAUSE)
            driver.click(R.id.btn_confirm)
            driver.awaitText("Close deposit success")
            assertFalse(DepositsArea.deposits(bank, StartChain.RETAIL_USER).contains("DP100234501"))
            // The deposit's 10,000.00 comes back into the account that funded it.
            assertEquals(balance + BigDecimal("10000.00"), DepositsArea.balance(bank, EUR_ACCOUNT))
        }
    }

    @Test
    fun theStatisticsOfAnAccountShowItsMoneyInAndOutOfTheLastSixMonths() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari rrjedhëse")
            driver.clickText("Statistics")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsActivity")
            // Six months, the period shown first: this one and the five before.
            val since = LocalDate.now().withDayOfMonth(1).minusMonths(5)
            // The server's totals for the same account and start day, read with "C" for income and
            // "D" for spending, are what the screen must show.
            val income = AccountJobsArea.moved(bank, "100234501", "C", since)
            val spending = AccountJobsArea.moved(bank, "100234501", "D", since)
            // The pattern has two spaces before the view id, following the way the screen text
            // lays out the amount.
            driver.idleUntil("the period's totals") { driver.screenText().contains("%,.2f  #txt_income_amount".format(income)) }
            val shown = driver.screenText()
            assertTrue(shown, shown.contains("%,.2f  #txt_spendings_amount".format(spending)))
        }
    }

    @Test
    fun anEmailIsLinkedAsAnInstantPaymentAddressOfTheAccountWithAnSmsCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari rrjedhëse")
            driver.clickText("Settings")
            // Waits for the settings to list the account's existing phone address before a new one
            // is linked.
            driver.awaitText("+355691234567 #tv_registration_value")
            driver.click(R.id.tv_link_new_address)
            driver.awaitScreen("al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity")

            // The customer's e-mail first; one without its domain: no way on.
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.type(R.id.edt_info, "arben.hoxha@")
            driver.idleUntil("Next disabled") { !driver.view<View>(R.id.btn_next).isEnabled }
            driver.type(R.id.edt_info, "arben@hoxha.al")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitView<View>(R.id.et_otp)
            var code: String? = null
            // Polls the server for the code it issued for this address; also stores the code as
            // the condition becomes true.
            driver.idleUntil("the SMS code") { ApplicationsArea.easyAddressCode(bank, "arben@hoxha.al").also { code = it } != null }
            // A wrong code is refused by the bank.
            driver.type(R.id.et_otp, code!!.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
            driver.awaitText("The code you entered is not correct.")
            driver.type(R.id.et_otp, code!!)
            driver.awaitText("Insant payment register success message 100234501 arben@hoxha.al")
            // The server records each address as its type, the address and the linked account.
            assertTrue(ApplicationsArea.easyAddresses(bank, StartChain.RETAIL_USER).contains("EMAIL arben@hoxha.al 100234501"))
            // Back in the settings, the account's addresses list it.
            driver.clickText("Go to instant payment")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsActivity")
            driver.awaitText("arben@hoxha.al #tv_registration_value")
        }
    }

    @Test
    fun aPurchaseIsSplitWithAContactWhoGetsAMoneyRequestForHisShare() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari rrjedhëse")
            driver.awaitScreen("al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity")
            driver.clickText("Supermarket")
            driver.awaitScreen("al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailActivity")
            driver.click(R.id.btn_split)
            driver.awaitScreen("al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillActivity")
            // Alfa Trading's row ticked, as a person taps its box.
            driver.awaitText("Alfa Trading #tv_contact_name")
            val contacts = driver.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_contact_selection)
            // Finds the contact's row among the list's current children by name and taps its
            // checkbox; only rows already laid out are children, which the tall screen makes room
            // for.
            driver.tap((0 until contacts.childCount).map { contacts.getChildAt(it) }
                .first { it.findViewById<android.widget.TextView>(R.id.tv_contact_name)?.text == "Alfa Trading" }
                .findViewById<View>(R.id.checkbox)!!)
            driver.click(R.id.btn_next)
            // The bill shared equally between the customer, who paid it, and Alfa Trading.
            driver.awaitText("3,420.50 ALL #tv_bill_amount")
            driver.awaitText("Alfa Trading #tv_participant_name")
            assertTrue(driver.screenText().contains("Participants count 2"))
            driver.type(R.id.et_input, "Darka e së premtes")
            driver.click(R.id.btn_confirm)
            // The bill is split between two participants: 3,420.50 / 2 = 1,710.25 each.
            driver.awaitText("Alfa Trading - 1710.25 ALL")
            // The server holds the request to that contact as its amount and currency with a
            // PENDING status.
            assertEquals("1710.25 ALL PENDING", MoneyRequestsArea.requested(bank, StartChain.RETAIL_USER, "2000789"))
        }
    }
}
