/*
 * Checks a transfer made by phone number against a bank server that the class starts once and
 * stops after its tests. The test records two balances, then drives the app from the Products tab
 * through the number, card, amount and confirmation screens. It checks that both balances moved by
 * the converted amount. The same session then tries a number that is not registered and expects
 * the offer to pay by card number instead.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.VisaDirectArea

/** Money sent with Visa+ from Products' Visa Direct to a payee found by the phone number his card is registered under. */
@RunWith(RobolectricTestRunner::class)
class VisaPlusTransferTest {

    /**
     * The bank server is shared by every test in the class, so its accounts carry any changes from
     * one test into the next.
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

    @Test
    fun moneyIsSentToAVisaPlusPayeeByHisPhoneNumber() {
        VisaDirectArea.registerAlias(bank, "2000789")
        // Both balances are read before the app acts, so the later asserts check the change rather
        // than fixed totals.
        val current = PaymentsArea.balance(bank, "100234501")
        val alfa = PaymentsArea.balance(bank, "200078901")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.idleUntil("Visa Direct in the menu") {
                // Each poll scrolls the menu to its last item, so the entry can come into view
                // before its text is looked for.
                driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                driver.screenText().contains("Visa Direct")
            }
            driver.clickText("Visa Direct")
            driver.awaitScreen("al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.VisaPlusSetupActivity")
            driver.click(R.id.btn_new_transfer)
            driver.type(R.id.edt_number, "35552234567")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("Alfa Trading sh.p.k.  #tv_name")
            driver.idleUntil("the card to pay with") { driver.screenText().contains("VISA DEBIT #txt_account_name") }
            // The amount field takes cents: "2000" is shown as 20.00 EUR at confirmation.
            driver.type(R.id.edt_amount, "2000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("20.00 EUR #value_id")
            driver.click(R.id.btn_confirm)
            driver.awaitText("Visa plus transfer success message")

            // 20 euro bought with lek at the bank's selling rate, 101.40, from the card's account.
            val amount = BigDecimal("2028.00")
            // 20.00 EUR at 101.40 is 2028.00, taken from the payer's account and added to the
            // payee's.
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, "100234501"))
            assertEquals(alfa.add(amount), PaymentsArea.balance(bank, "200078901"))

            // A number no card is registered under: the bank finds no payee, the app offers to send by card number.
            driver.click(R.id.app_btn_primary)
            driver.type(R.id.edt_number, "355690000000")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("Visa plus continue with card")
        }
    }
}
