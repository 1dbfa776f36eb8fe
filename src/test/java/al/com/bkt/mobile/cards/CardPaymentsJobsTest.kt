package al.com.bkt.mobile.cards

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import stubs.bank.PaymentsArea

/**
 * The credit-card jobs that move money, from the app's start against the bank's stand-in: paying
 * the card, a cash advance and instalments. A stand-in of their own, so that the amounts CardsJobsTest reads
 * stay as seeded.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class CardPaymentsJobsTest {

    /**
     * This bank belongs to this class alone: payments here change the balances and limits that
     * another class reads as seeded.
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
     * Pay the card from the account the app offers (in the app's currency): the minimum, in euros,
     * comes to more than the account holds and its balance check refuses it (Next stays off); a
     * free amount is paid and the bank gives a reference.
     */
    @Test
    fun payTheCreditCard() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Pay card")
            driver.idleUntil("the balance check's refusal") { driver.screenText().contains("You don't have enough funds!") }
            assertFalse(driver.view<android.view.View>(R.id.btn_next).isEnabled)
            driver.clickText("Any")
            // Hundredths: "10000" is 100.00 EUR on the confirmation.
            driver.type(R.id.edt_amount, "10000")
            driver.clickText("Next")
            driver.idleUntil("the payment to confirm") { driver.screenText().contains("100.00 EUR #tv_amount_value") }
            driver.clickText("Confirm")
            driver.idleUntil("the payment's success") { driver.screenText().contains("success CCP") }
        }
    }

    /**
     * Cash advance: the whole cash limit (with its commission) is refused by the bank; a specific
     * amount goes to the account, and the card's details show the cash limit left.
     */
    @Test
    fun takeACashAdvance() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Cash advance")
            driver.idleUntil("the whole cash limit") { driver.screenText().contains("[90,000.00] #edt_amount_value") }
            driver.clickText("Next")
            driver.clickText("Confirm")
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("The amount is more than the card's cash limit") }
            // Back to the amount screen to choose again after the refusal.
            driver.current.onBackPressed()
            driver.clickText("Specific amount")
            // 10,000.00 ALL taken from the 90,000.00 limit leaves the 80,000.00 checked at the
            // end.
            driver.type(R.id.edt_amount_value, "1000000")
            driver.clickText("Next")
            driver.clickText("Confirm")
            driver.idleUntil("the cash advance's success") { driver.screenText().contains("10,000.00 ALL 100234501") }
            driver.clickText("Return card details")
            driver.idleUntil("the cash limit left") { driver.screenText().contains("Available cash advance limit 80,000.00 ALL") }
        }
    }

    /**
     * Divide a purchase into instalments from the products menu: the bank's offers, the card's
     * purchases they apply to, the monthly payment it calculates, then the division succeeds.
     */
    @Test
    fun divideAPurchaseIntoInstalments() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Products")
            driver.clickText("Divide in installments")
            driver.awaitText("3 instalments without interest")
            driver.clickText("Select")
            driver.awaitText("129.00 EUR #tv_amount")
            driver.clickText("Zara Tirana East Gate")
            driver.clickText("Next")
            driver.idleUntil("the monthly payment") { driver.screenText().contains("4,364.50  #txt_monthly_amount_value") }
            driver.clickText("Confirm")
            driver.idleUntil("the division's success") { driver.screenText().contains("Installment with count 3") }
        }
    }

    /**
     * Pay someone else's card from Payments, Card payment: the own card is listed; a debit card's
     * number is refused (Next stays off), another customer's credit card is validated by the bank
     * and paid from the euro account.
     */
    @Test
    fun payAnotherCustomersCard() {
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, "100234502")
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Card payment")
            driver.awaitText("ARBEN HOXHA #tv_holder_name")
            driver.clickText("Other card")
            val next = driver.view<android.view.View>(R.id.btn_next)
            val number = driver.view<AppTextField>(R.id.edt_card_number)
            // The user's own debit card: a debit number is refused even when it is the customer's
            // own.
            driver.type(R.id.edt_card_number, AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT"))
            // The refusal shows as the field's ERROR status, which is polled since it comes after
            // typing.
            driver.idleUntil("the debit card refused") { number.currentStatus == AppTextField.Status.ERROR }
            assertFalse(next.isEnabled)
            driver.type(R.id.edt_card_number, AuthJobsArea.cardNumber(bank, "2000789", "CREDIT"))
            driver.idleUntil("the card validated") { next.isEnabled }
            driver.clickText("Next")
            driver.awaitText("ELIRA DERVISHI")
            driver.type(R.id.edt_amount, "5000")
            driver.clickText("Next")
            driver.clickText("Confirm")
            driver.idleUntil("the payment's success") { driver.screenText().contains("Credit card payment success") }
            assertEquals(euro.subtract(java.math.BigDecimal("50.00")), PaymentsArea.balance(bank, "100234502"))
        }
    }

    /**
     * Other card, retyped: the user's own credit card number is validated, then replaced by another
     * customer's; Next waits for the bank to validate the new number, and the amount screen shows
     * that card's holder, not the first one's.
     */
    @Test
    fun payAnotherCardAfterRetypingItsNumber() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Card payment")
            driver.awaitText("ARBEN HOXHA #tv_holder_name")
            driver.clickText("Other card")
            val next = driver.view<android.view.View>(R.id.btn_next)
            driver.type(R.id.edt_card_number, AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "CREDIT"))
            driver.idleUntil("the own card validated") { next.isEnabled }
            // Next is already on from the first number, so what is checked is that the name on the
            // next screen belongs to the retyped number.
            driver.type(R.id.edt_card_number, AuthJobsArea.cardNumber(bank, "2000789", "CREDIT"))
            driver.clickText("Next")
            driver.awaitView<android.view.View>(R.id.edt_amount)
            val screen = driver.screenText()
            assertTrue(screen, screen.contains("ELIRA DERVISHI"))
            assertFalse(screen, screen.contains("ARBEN HOXHA"))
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
