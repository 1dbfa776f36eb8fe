/*
 * Drives the app through moving a phone alias to another card and then removing it, against a bank
 * server shared by the class. The server is set up for the retail user before the app starts. The
 * card returned by that setup is the one the alias moves to, and the server's alias list is
 * checked after each step.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.VisaDirectArea

/** Visa+ home, from Products' Visa Direct once it is set up: the phone number's card changed, then the alias removed. */
@RunWith(RobolectricTestRunner::class)
class VisaPlusAliasTest {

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
    fun theAliasIsMovedToAnotherCardThenRemoved() {
        // Returns the second card's number, which is used both to pick the card in the app and to
        // check the alias.
        val second = VisaDirectArea.setUp(bank, StartChain.RETAIL_USER)
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            driver.idleUntil("Visa Direct in the menu") {
                // Scrolls to the menu's last item on each check, since the entry may not be laid
                // out until it is scrolled to; a null adapter makes this throw.
                driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                driver.screenText().contains("Visa Direct")
            }
            driver.clickText("Visa Direct")
            driver.awaitScreen("al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusHomeActivity")
            driver.awaitText("+355691234567")

            driver.click(R.id.btn_modify)
            driver.clickInDialog(R.id.picker_linked_card)
            // The second card is the list's last: it is scrolled to.
            val masked = second.take(6) + "******" + second.takeLast(4)
            // The label sought is the first six and last four digits around six asterisks, so a
            // 16-digit number gives a 16-character label. Position 1 is the second item.
            driver.awaitDialog(R.id.rv_items).findViewById<RecyclerView>(R.id.rv_items)!!.scrollToPosition(1)
            driver.clickText(masked)
            driver.clickInDialog(R.id.btn_next)
            driver.awaitText("Visa plus modify card success message")
            assertEquals(listOf("+355691234567 $second"), VisaDirectArea.aliases(bank))

            // Back on the home, the alias is removed once the customer confirms.
            driver.click(R.id.app_btn_primary)
            driver.click(R.id.btn_delete)
            driver.clickText("Confirm")
            driver.awaitText("Visa plus delete card success message")
            // After removal, the server holds no alias.
            assertEquals(listOf<String>(), VisaDirectArea.aliases(bank))
        }
    }
}
