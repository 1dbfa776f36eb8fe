package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * A transfer to a saved beneficiary who banks here, from the dashboard's Payments and transfers
 * tab: Transfer, To BKT, the beneficiary, the amount and details, review, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class TransferToBeneficiaryTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account and the beneficiary's (Alfa Trading) account, both in ALL. */
        private const val CURRENT = "100234501"
        private const val ALFA = "200078901"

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

    /** Logs in, opens To BKT, the beneficiary Alfa, and enters [cents] in ALL (the amount field reads digits as cents). */
    private fun enterAmount(driver: AppDriver, cents: String) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.clickText("Transfer")
        driver.clickText("To BKT")
        driver.clickText("Alfa")
        driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
        // The currency is set to ALL so the amount is in lek, the currency of both accounts.
        driver.click(R.id.cp_currency)
        driver.clickText("ALL (Albanian Lek)")
        driver.type(R.id.balance_input_component, cents)
        driver.type(R.id.edt_details, "Fatura 112")
    }

    @Test
    fun moneyMovesToTheBeneficiarysAccount() {
        AppDriver().use { driver ->
            val current = PaymentsArea.balance(bank, CURRENT)
            val alfa = PaymentsArea.balance(bank, ALFA)
            // Digits are read as cents: "500000" is 5,000.00 ALL.
            enterAmount(driver, "500000")
            // Next turns on only once the form is complete and the amount is accepted.
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the review") { driver.screenText().contains("5,000.00 ALL") }
            // The receiver's and his bank's addresses, of the parts the bank holds.
            assertTrue(driver.screenText().contains("Rruga Industriale 22, Durrës, 2001, AL #tv_international_receiver_address"))
            assertTrue(driver.screenText().contains(", , Tiranë, , Shqipëri #tv_international_receiver_bank_address"))
            // No missing address part may show as "null".
            assertFalse(driver.screenText().contains("null"))
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            val amount = BigDecimal("5000.00")
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, CURRENT))
            assertEquals(alfa.add(amount), PaymentsArea.balance(bank, ALFA))
        }
    }

    @Test
    fun anAmountAboveWhatTheAccountCanGiveIsRefused() {
        AppDriver().use { driver ->
            val current = PaymentsArea.balance(bank, CURRENT)
            enterAmount(driver, "1000000000")
            // The refusal comes from the amount's balance check before any review.
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("You don't have enough funds!") }
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // Nothing moved: the balance is what it was before the flow.
            assertEquals(current, PaymentsArea.balance(bank, CURRENT))
        }
    }
}
