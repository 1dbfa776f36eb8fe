package al.com.bkt.mobile.cards

import al.com.bkt.mobile.framework.BaseErrorDialog
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.CardsJobsArea
import stubs.bank.PaymentsArea

/**
 * The cards jobs that end a card's use, from the app's start against the bank's stand-in: the
 * credit card blocked permanently, the debit card blocked, reprinted and closed. A stand-in of
 * their own, so that the cards the other card tests use stay active.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class CardBlockJobsTest {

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
     * Block the credit card permanently: Next stays off until a reason is chosen; "no longer
     * needed" is refused while the card has debt, "lost" closes it.
     */
    @Test
    fun blockTheCreditCardPermanently() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("MASTERCARD GOLD")
            driver.awaitScreen("al.com.bkt.mobile.cards.credit.ui.CreditCardActivity")
            driver.clickText("Card block permanently")
            driver.awaitText("Please select")
            // Next starts disabled until a reason is picked.
            assertFalse(driver.view<android.view.View>(al.com.bkt.mobile.R.id.btn_next).isEnabled)
            driver.clickText("Please select")
            driver.clickText("No longer needed")
            driver.clickText("Next")
            driver.clickText("Confirm")
            // The bank refuses to close while the card has debt.
            driver.awaitText("Pay the card's debt before closing it")
            ((driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as DialogFragment).dialog!!.cancel()
            // With the error dialog cancelled the form stays, and its reason drop-down now reads
            // the reason chosen before.
            driver.clickText("No longer needed")
            driver.clickText("Lost")
            driver.clickText("Next")
            driver.clickText("Confirm")
            driver.idleUntil("the block's success") { driver.screenText().contains("Credit card close card permanently description") }
            // The closed card has no status left at the bank.
            assertEquals(null, CardsJobsArea.cardStatus(bank, StartChain.RETAIL_USER, "CREDIT"))
        }
    }

    /**
     * The debit card, from the account it is linked to: blocked temporarily and reactivated,
     * reprinted for the bank's fee (taken from its primary account), then blocked permanently.
     */
    @Test
    fun debitCardBlockReprintAndClose() {
        AppDriver().use { driver ->
            val lek = PaymentsArea.balance(bank, "100234501")
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            openDebitCard(driver)
            driver.clickText("Card block temporarily")
            driver.clickText("Confirm")
            driver.awaitText("Block temporarily success")
            // The card's status code at the bank changes on a temporary block and back again on
            // reactivation.
            assertEquals("K", CardsJobsArea.cardStatus(bank, StartChain.RETAIL_USER, "DEBIT"))
            driver.clickText("Return card details")
            driver.clickText("Card reactivate")
            driver.clickText("Confirm")
            driver.awaitText("Debit card reactivate success message")
            assertEquals("A", CardsJobsArea.cardStatus(bank, StartChain.RETAIL_USER, "DEBIT"))
            driver.clickText("Return card details")
            driver.clickText("Card reprint")
            driver.awaitText("Card reprint description 500.00 ALL")
            driver.clickText("Confirm")
            driver.awaitText("Card reprint success description")
            // Exactly the 500.00 ALL fee shown before confirming is taken from account 100234501.
            assertEquals(lek.subtract(java.math.BigDecimal("500.00")), PaymentsArea.balance(bank, "100234501"))
            driver.clickText("Return my finance")
            // Return my finance leaves the card, so it is opened again from the account.
            openDebitCard(driver)
            driver.clickText("Card block permanently")
            // The debit card's reason drop-down is opened by its id, not by a "Please select"
            // label.
            driver.click(al.com.bkt.mobile.R.id.drop_down_select_reason)
            driver.clickText("Stolen")
            driver.clickText("Next")
            driver.clickText("Confirm")
            driver.awaitText("Block permanently success")
            assertEquals(null, CardsJobsArea.cardStatus(bank, StartChain.RETAIL_USER, "DEBIT"))
        }
    }

    /** The dashboard's current account to the debit card linked to it. */
    private fun openDebitCard(driver: AppDriver) {
        driver.clickText("Llogari rrjedhëse")
        driver.click(al.com.bkt.mobile.R.id.account_info_container)
        driver.awaitScreen("al.com.bkt.mobile.cards.debit.ui.DebitCardActivity")
    }
}
