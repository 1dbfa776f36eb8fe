package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea

/**
 * A treasury liability paid to a state institution from Payment, Tax, Treasury: the institution
 * picked, a liability added by its economic account (an unknown account refused), the paying
 * account and a description, confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class TreasuryPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in EUR, and the ministry's treasury account (empty at first). */
        private const val EURO = "100234502"
        private const val MINISTRY = "300100404"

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
    fun aLiabilityIsPaidToAnInstitution() {
        // Read before the app starts, so only the payment's change is asserted.
        val euro = PaymentsArea.balance(bank, EURO)
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Tax")
            driver.clickText("Treasury")
            driver.clickText("Ministria e Financave")

            // The add-liability sheet opens by itself: an economic account the treasury does not know.
            driver.typeInDialog(R.id.et_account_code, "59999")
            // The amount takes cents: 4250 is 42.50 EUR, the total shown on review.
            driver.typeInDialog(R.id.edt_amount, "4250")
            driver.clickInDialog(R.id.app_btn_add)
            driver.awaitText("Account not found")

            driver.typeInDialog(R.id.et_account_code, "50110")
            driver.idleFor(600) // Add takes one tap in 500 ms
            driver.clickInDialog(R.id.app_btn_add)
            driver.awaitText("Taksa administrative")
            driver.click(R.id.app_btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            driver.type(R.id.et_description, "Taksë regjistrimi")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.app_btn_next).isEnabled }
            driver.click(R.id.app_btn_next)
            driver.awaitText("42.50 EUR #txt_total_amount")
            driver.click(R.id.app_btn_next)
            driver.awaitText("Treasury payment success message")

            val amount = BigDecimal("42.50")
            assertEquals(euro.subtract(amount), PaymentsArea.balance(bank, EURO))
            // The ministry's account starts empty, so after one payment it holds exactly the
            // amount.
            assertEquals(amount, PaymentsArea.balance(bank, MINISTRY))
        }
    }
}
