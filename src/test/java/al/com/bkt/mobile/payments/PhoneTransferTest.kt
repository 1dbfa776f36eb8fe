/*
 * Marks the retail customer's own number as not registered for phone transfers, then has the app
 * register it and send 1,500.00 to a contact picked by name. Balances of both accounts are read
 * before the app starts and compared afterwards. The registration must come first: the register
 * button appears only because the number was marked as unregistered.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.TransfersArea

/**
 * Money sent to a contact's phone number from the Transfer menu (To phone nr), by a customer whose
 * own number is not yet registered for phone transfers: he registers it first.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneTransferTest {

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
    fun aCustomerRegistersHisNumberAndSendsMoneyToAPhoneNumber() {
        // With false, this call sets the registration state; the later call with null is used as a
        // read, and its result is asserted to be true.
        TransfersArea.phoneRegistered(bank, StartChain.RETAIL_USER, false)
        val current = PaymentsArea.balance(bank, "100234501")
        val alfa = PaymentsArea.balance(bank, "200078901")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Transfer")
            driver.clickText("To phone nr")
            // This button is offered because the setup above left the number unregistered.
            driver.click(R.id.app_btn_register)
            driver.idleUntil("the registration's success") { driver.screenText().contains("Transfer to mobile description") }
            assertTrue(TransfersArea.phoneRegistered(bank, StartChain.RETAIL_USER, null))
            // Once registration succeeds, the primary button leads on to the contact list.
            driver.click(R.id.app_btn_primary)
            driver.clickText("Alfa Trading")
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            // Typed in cents: 150000 becomes the 1,500.00 ALL shown on the review.
            driver.type(R.id.balance_input_component, "150000")
            driver.type(R.id.edt_details, "Dreka")
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // The total debit equals the amount typed, so no extra charge is added on top.
            driver.idleUntil("the review") { driver.screenText().contains("1,500.00 ALL #tv_total_debit_amount_value") }
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("1,500.00 ALL Alfa Trading") }

            val amount = BigDecimal("1500.00")
            // The payer loses exactly the amount that the recipient gains below.
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, "100234501"))
            assertEquals(alfa.add(amount), PaymentsArea.balance(bank, "200078901"))
        }
    }
}
