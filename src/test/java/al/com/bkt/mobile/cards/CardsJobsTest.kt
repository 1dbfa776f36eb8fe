package al.com.bkt.mobile.cards

import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The cards jobs from the app's start, against the bank's stand-in: the credit card the overview
 * lists, its details, temporary block and reactivation, PIN reset and online limit. The screen is
 * tall enough for the overview to show the card section without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class CardsJobsTest {

    /**
     * Shared by every test in the class, in an order JUnit does not fix; the tests that change the
     * card put it back (block then reactivate, unlink then link).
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
     * View credit cards: the overview's card opens its details (limits, balances, transactions),
     * then the current statement and a previous one, its lines and its PDF.
     */
    @Test
    fun theOverviewsCardOpensItsDetails() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            // The pending count shows only once the details have loaded, so the single read of the
            // screen below sees them all.
            driver.idleUntil("the card's details") { driver.screenText().contains("Pending transactions 2") }
            val shown = driver.screenText()
            // Each text is also the failure message, so a miss names the missing value.
            for (text in listOf("ARBEN HOXHA #tv_holder_name", "300,000.00 ALL", "254,679.20 ALL", "45,320.80 ALL", "Pay card")) {
                assertTrue(text, shown.contains(text))
            }
            // The current statement: its summary by category and its lines.
            driver.click(al.com.bkt.mobile.R.id.cl_statement)
            driver.idleUntil("the current statement") {
                // The category and its amount must sit on consecutive lines.
                driver.screenText().let { it.contains("PURCHASE #txt_category\n22,770.80 ALL") && it.contains("Online purchases") }
            }
            driver.current.onBackPressed()
            // The previous ones the bank keeps, with their amounts; one's lines, then its PDF.
            driver.clickText("View previous statements")
            driver.idleUntil("the previous statements") { driver.screenText().contains("Statement amount #key_id\n227.71 EUR") }
            // The previous statement is opened by its amount.
            driver.clickText("227.71 EUR")
            driver.awaitText("Kastrati Fuel")
            // The download opens the statement's PDF in the document viewer.
            driver.click(al.com.bkt.mobile.R.id.iv_download)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.awaitText("Statement #tv_title")
        }
    }

    /** Block temporarily, then reactivate: the bank changes the card's status, the details follow it. */
    @Test
    fun blockTemporarilyAndReactivate() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Card block temporarily")
            driver.clickText("Confirm")
            driver.idleUntil("the block's success") { driver.screenText().contains("block temporarily success") }
            driver.clickText("Return card details")
            driver.clickText("Card reactivate")
            driver.clickText("Confirm")
            driver.idleUntil("the reactivation's success") { driver.screenText().contains("reactivate success") }
            driver.clickText("Return card details")
            // Card block temporarily offered again shows the card is active.
            driver.idleUntil("the card active again") { driver.screenText().contains("Card block temporarily") }
        }
    }

    /**
     * Reset the PIN (the bank sends a new one by SMS), then change the online limit to a specific
     * percentage, confirmed with the SMS code: the success screens say so.
     */
    @Test
    fun resetThePinAndChangeTheOnlineLimit() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Card reset PIN")
            driver.clickText("Confirm")
            driver.idleUntil("the PIN's success") { driver.screenText().contains("Credit reset PIN success") }
            driver.clickText("Return card details")
            driver.clickText("Online limit")
            // The card starts at 50%; 30 below is the new value.
            driver.idleUntil("the card's online limit") { driver.screenText().contains("Actual online limit #key_id\n50%") }
            driver.clickText("Specific percentage")
            driver.type(al.com.bkt.mobile.cards.R.id.et_percentage_number, "30")
            driver.clickText("Next")
            driver.idleUntil("the new limit to confirm") { driver.screenText().contains("30% #tv_card_actual_limit") }
            // The new PIN went out by SMS too: the code to type is the one sent after it.
            val pin = BankServer.lastOtp(StartChain.RETAIL_USER)
            driver.clickText("Confirm")
            // Typing before the new code arrives would enter the PIN reset's code.
            driver.idleUntil("the limit's SMS code") { BankServer.lastOtp(StartChain.RETAIL_USER) != pin }
            StartChain.enterOtp(driver)
            driver.idleUntil("the limit's success") { driver.screenText().contains("Online limit success message") }
        }
    }

    /** Automatic repayment: a new percentage from the bank's options, confirmed; the card then has it. */
    @Test
    fun changeTheAutomaticPayment() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Automatic payment")
            driver.clickText("50Percentage")
            driver.clickText("Next")
            driver.idleUntil("the new percentage to confirm") { driver.screenText().contains("50% #tv_card_actual_limit") }
            driver.clickText("Confirm")
            driver.idleUntil("the change's success") { driver.screenText().contains("Automatic payment change success") }
            driver.clickText("Return card details")
            driver.clickText("Automatic payment")
            // The new percentage is read back from the card's details, not just from the success
            // screen.
            driver.idleUntil("the card's new percentage") { driver.screenText().contains("50Percentage #value_id") }
        }
    }

    /** Reprint the card: the bank's fee is shown before confirming, and the reprint succeeds. */
    @Test
    fun reprintTheCard() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Card reprint")
            driver.idleUntil("the reprint's fee") { driver.screenText().contains("Card reprint description 500.00 ALL") }
            driver.clickText("Confirm")
            driver.idleUntil("the reprint's success") { driver.screenText().contains("Card reprint success description") }
        }
    }

    /**
     * View the debit card from the account it is linked to (its number, primary and linked
     * accounts, its pending purchases, a transaction's detail), unlink the EUR account, then link
     * it again from the accounts the bank offers.
     */
    @Test
    fun debitCardUnlinkAndLinkAnAccount() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari rrjedhëse")
            driver.click(al.com.bkt.mobile.R.id.account_info_container)
            driver.awaitScreen("al.com.bkt.mobile.cards.debit.ui.DebitCardActivity")
            driver.idleUntil("the card and its accounts") {
                driver.screenText().let { it.contains("ARBEN HOXHA #tv_holder_name") && it.contains("Llogari rrjedhëse EUR #tv_account_name") }
            }
            // A tap on the pending header opens the card's pending purchases, in euros (1,850.00 ALL).
            driver.awaitText("Debit pending transactions 2")
            val pending = driver.view<android.widget.ExpandableListView>(al.com.bkt.mobile.R.id.expandable_pending_transactions)
            // The pending header is the list's first group; clicking it through the list expands
            // it.
            pending.performItemClick(pending.getChildAt(0), 0, pending.getItemIdAtPosition(0))
            driver.awaitText("Spar Albania #txt_name\n18.50 EUR #txt_amount")
            // One of its transactions opens its detail.
            driver.clickText("OSHEE energji elektrike")
            driver.awaitScreen("al.com.bkt.mobile.cards.debit.ui.transaction.DebitCardTransactionDetailActivity")
            driver.awaitText("4,870.00 ALL #tv_amount")
            driver.current.onBackPressed()
            driver.click(al.com.bkt.mobile.R.id.btn_remove)
            driver.clickText("Confirm")
            driver.idleUntil("the unlink's success") { driver.screenText().contains("Unlink account success message Llogari rrjedhëse EUR") }
            driver.clickText("Return to my debit card")
            driver.clickText("Link new account")
            driver.clickText("Llogari rrjedhëse EUR")
            driver.clickText("Confirm")
            driver.idleUntil("the link's success") { driver.screenText().contains("Link account success") }
        }
    }

    /**
     * Apply for a credit card from the overview: card type, limit and statement settings, the
     * applicant's details (Next stays off while a choice is missing), both terms approved in the
     * document viewer, then the bank opens the application and gives its case number.
     */
    @Test
    fun applyForACreditCard() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Add new card")
            driver.clickText("Mastercard Gold")
            driver.click(al.com.bkt.mobile.R.id.btn_order)
            // 10000000 minor units is the 100,000.00 limit the confirm screen shows.
            driver.type(al.com.bkt.mobile.R.id.edt_card_limit, "10000000")
            driver.clickText("Statement on day 15")
            driver.clickText("10% of the statement")
            // The bank's effective rate for the limit shows before Next (the contract is asked with it).
            driver.idleUntil("the interest rate") { Regex("Interest effective rate #key_id\n[0-9.]+% #value_id").containsMatchIn(driver.screenText()) }
            driver.clickText("Next")
            driver.awaitText("Please select")
            // Next stays off while any choice below is unset.
            assertFalse(driver.view<android.view.View>(al.com.bkt.mobile.R.id.btn_next).isEnabled)
            // Each click takes the first "Please select" still unset, so the choices must come in
            // the form's order.
            for (choice in listOf("Employee", "Private sector", "Specialist", "Resident", "Married", "Bachelor")) {
                driver.clickText("Please select")
                driver.clickText(choice)
            }
            // The family member count is typed, not picked from a drop-down.
            driver.type(al.com.bkt.mobile.R.id.et_number_of_family_member, "3")
            driver.click(al.com.bkt.mobile.R.id.drop_down_delivery_address)
            driver.clickText("Tirana Qendër")
            driver.click(al.com.bkt.mobile.R.id.btn_next)
            // The limit typed above, 100,000.00 EUR, on the order to confirm.
            driver.idleUntil("the order to confirm") { driver.screenText().contains("100,000.00 EUR #value_id") }
            for (terms in listOf("Terms conditions", "Accept CRK history")) {
                driver.clickText(terms)
                driver.clickText("Approve")
                // The app drops a tap within 500 ms of the one before.
                driver.idleFor(500)
            }
            driver.clickText("Confirm")
            // The bank's case number marks the application as opened.
            driver.idleUntil("the application's case number") { driver.screenText().contains("success case ID CCA") }
        }
    }

    /** From the start to the dashboard, then the overview's credit card to its details screen. */
    private fun openCreditCard(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.clickText("MASTERCARD GOLD")
        driver.awaitScreen("al.com.bkt.mobile.cards.credit.ui.CreditCardActivity")
    }
}
