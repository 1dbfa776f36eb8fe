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
import stubs.bank.ApplicationsArea
import stubs.bank.BankServer
import stubs.bank.PaymentsArea

/** An instant (IPS) payment from the Transfer menu to a payee found by the e-mail address linked to his account. */
@RunWith(RobolectricTestRunner::class)
class InstantPaymentTest {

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

    @Test
    fun anInstantPaymentReachesThePayeeFoundByHisEmail() {
        // The e-mail address must be linked before login, for the lookup to find the payee's
        // account.
        ApplicationsArea.linkEasyAddress(bank, "2000789", "EMAIL", "info@alfatrading.example")
        val current = PaymentsArea.balance(bank, "100234501")
        val alfa = PaymentsArea.balance(bank, "200078901")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Transfer")
            driver.clickText("Instant payment")
            driver.type(R.id.edt_info, "info@alfatrading.example")
            // Next waits on the lookup of the typed address.
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            // More than the account can cover: the bank's balance check refuses it.
            driver.type(R.id.edt_amount, "500000")
            driver.awaitText("You don't have enough funds!")
            // 2000 is 20.00 EUR, as the review shows. It is within the account's funds.
            driver.type(R.id.edt_amount, "2000")
            // The details are checked against the balance check's last answer: wait for it first.
            driver.idleUntil("the shortfall cleared") { !driver.screenText().contains("You don't have enough funds!") }
            driver.type(R.id.edt_details, "Fatura")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // Screen text carries each view's id after its text.
            driver.awaitText("20.00 EUR #tv_amount_value")
            driver.click(R.id.btn_confirm)
            driver.awaitText("Instant payment success message 20.00 EUR info@alfatrading.example")

            // 20 euro bought with lek at the bank's selling rate, 101.40, from the first account.
            val amount = BigDecimal("2028.00")
            // 20 × 101.40 = 2028.00. The whole sum leaves the payer and reaches the payee in lek.
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, "100234501"))
            assertEquals(alfa.add(amount), PaymentsArea.balance(bank, "200078901"))
        }
    }
}
