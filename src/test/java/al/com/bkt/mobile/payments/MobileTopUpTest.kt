package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.RechargeArea
import java.math.BigDecimal

/**
 * A mobile top-up from the dashboard's Payments and transfers tab: Payment, Mobile recharge, the
 * operator, the phone number, the amount, review, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class MobileTopUpTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in EUR, the operators' currency. */
        private const val EURO = "100234502"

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

    /** Logs in, opens Mobile recharge, the operator Vala, and types [number] after the country code +383. */
    private fun enterNumber(driver: AppDriver, number: String) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.clickText("Payment")
        driver.clickText("Mobile recharge")
        driver.clickText("Vala")
        driver.type(R.id.bet_number, number)
    }

    @Test
    fun aValaNumberIsToppedUp() {
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, EURO)
            // Typed after +383, so the bank sees 38344123456.
            enterNumber(driver, "44123456")
            driver.idleUntil("the amounts") { driver.screenText().contains("Available") }
            // The middle amount, on which the picker opens: the tap keeps it centred and selected.
            driver.clickText("10.0")
            driver.idleUntil("next enabled") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            // Next opens the review, and confirm pays.
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            assertEquals(euro.subtract(BigDecimal("10.00")), PaymentsArea.balance(bank, EURO))
            // The list holds exactly one entry whichever test runs first. The other test's refused
            // number records nothing.
            assertEquals(listOf("38344123456 10.00 EUR"), RechargeArea.topUps(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun anotherOperatorsNumberIsRefused() {
        AppDriver().use { driver ->
            enterNumber(driver, "49123456")
            driver.idleUntil("the refusal") { driver.screenText().contains("Phone number not verified") }
            // Nothing under +383 49 was recorded.
            assertTrue(RechargeArea.topUps(bank, StartChain.RETAIL_USER).none { it.startsWith("38349") })
        }
    }
}
