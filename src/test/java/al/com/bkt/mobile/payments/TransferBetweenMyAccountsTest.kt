package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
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
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * A transfer between the customer's own accounts, from the dashboard's Payments and transfers tab:
 * Transfer, Between my accounts (the current account to the saving account), the amount, review,
 * confirm.
 */
@RunWith(RobolectricTestRunner::class)
class TransferBetweenMyAccountsTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current and saving accounts, both in ALL, the ones offered first. */
        private const val CURRENT = "100234501"
        private const val SAVING = "100234503"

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

    /** Logs in, opens Between my accounts and enters [cents] (the amount field reads digits as cents). */
    private fun enterAmount(driver: AppDriver, cents: String) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.clickText("Transfer")
        driver.clickText("Between my accounts")
        driver.idleUntil("the accounts") { driver.screenText().contains("Llogari Kursimi") }
        driver.type(R.id.balance_input_component, cents)
    }

    @Test
    fun moneyMovesFromTheCurrentToTheSavingAccount() {
        AppDriver().use { driver ->
            val current = PaymentsArea.balance(bank, CURRENT)
            val saving = PaymentsArea.balance(bank, SAVING)
            enterAmount(driver, "1250000")
            driver.click(R.id.btn_next)
            driver.idleUntil("the review") { driver.screenText().contains("12,500.00 ALL") }
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertTrue(driver.screenText().contains("12,500.00 ALL Llogari kursimi"))

            val amount = BigDecimal("12500.00")
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, CURRENT))
            assertEquals(saving.add(amount), PaymentsArea.balance(bank, SAVING))
        }
    }

    /** A large amount with cents: the bank moves exactly the amount typed. */
    @Test
    fun aLargeAmountMovesToTheCent() {
        AppDriver().use { driver ->
            val current = PaymentsArea.balance(bank, CURRENT)
            enterAmount(driver, "20000001")
            driver.click(R.id.btn_next)
            driver.idleUntil("the review") { driver.screenText().contains("200,000.01 ALL") }
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertEquals(current.subtract(BigDecimal("200000.01")), PaymentsArea.balance(bank, CURRENT))
        }
    }

    @Test
    fun anAmountAboveWhatTheAccountCanGiveIsRefused() {
        AppDriver().use { driver ->
            val current = PaymentsArea.balance(bank, CURRENT)
            enterAmount(driver, "1000000000")
            // The amount's balance check refuses it, and Next stays off.
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("You don't have enough funds!") }
            assertFalse(driver.view<android.view.View>(R.id.btn_next).isEnabled)
            assertEquals(current, PaymentsArea.balance(bank, CURRENT))
        }
    }
}
