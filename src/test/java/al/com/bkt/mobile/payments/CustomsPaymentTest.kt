package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * Paying customs duties from the dashboard's Payments and transfers tab: Payment, Customs, the
 * customer's own personal number, the amount from an account, confirm. What is owed drops by it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomsPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's personal number, under which the stand-in's customs holds duties. */
        private const val SSN = "J80412345A"

        /** The retail customer's current account in EUR, the app's currency. */
        private const val EUR_ACCOUNT = "100234502"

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

    /** Logs in, opens Customs under Payment, goes on with the personal number and enters [cents] in EUR. */
    private fun enterAmount(driver: AppDriver, cents: String) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.clickText("Payment")
        driver.clickText("Customs")
        driver.idleUntil("the personal number") { driver.screenText().contains(SSN) }
        driver.click(R.id.btn_next)
        driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
        driver.type(R.id.edt_amount, cents)
    }

    @Test
    fun dutiesArePaidFromAnAccount() {
        AppDriver().use { driver ->
            val owed = PaymentsArea.customsOwed(bank, SSN)
            val eur = PaymentsArea.balance(bank, EUR_ACCOUNT)
            enterAmount(driver, "5000")
            // Next asks for a description too.
            driver.type(R.id.et_description, "Import duties")
            driver.click(R.id.btn_next)
            driver.idleUntil("the summary") { driver.screenText().contains("50.00 EUR") }
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Payment successfully") }

            val amount = BigDecimal("50.00")
            assertEquals(owed.subtract(amount), PaymentsArea.customsOwed(bank, SSN))
            assertEquals(eur.subtract(amount), PaymentsArea.balance(bank, EUR_ACCOUNT))
        }
    }

    @Test
    fun theCurrencyIsLabelledAsSuch() {
        AppDriver().use { driver ->
            enterAmount(driver, "5000")
            driver.awaitText("Currency #tv_currency")
        }
    }

    @Test
    fun anAmountAboveWhatTheAccountHoldsIsRefused() {
        AppDriver().use { driver ->
            val owed = PaymentsArea.customsOwed(bank, SSN)
            enterAmount(driver, "500000")
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("Add new deposit not enough fund") }
            assertEquals(owed, PaymentsArea.customsOwed(bank, SSN))
        }
    }
}
