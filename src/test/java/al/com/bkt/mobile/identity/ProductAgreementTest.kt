package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.VisaDirectArea

/**
 * The product agreement, from the dashboard's Products tab: Visa Direct asks the customer to accept
 * its terms before first use; once he approves them in the document viewer the bank records the
 * agreement and the card step opens; there his phone number becomes the alias of the debit card he picks.
 */
@RunWith(RobolectricTestRunner::class)
class ProductAgreementTest {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            // One bank for the class, started before and stopped after all its tests.
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun approvingTheTermsActivatesTheProduct() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            // The product is the menu's last: the list is scrolled to its end.
            driver.idleUntil("Visa Direct in the menu") {
                // The menu may fill after the tab opens, so each poll scrolls to the last item
                // again. An adapter must be set by then, or `!!` fails the test.
                driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                driver.screenText().contains("Visa Direct")
            }
            driver.clickText("Visa Direct")
            driver.awaitScreen("al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.VisaPlusSetupActivity")
            driver.click(R.id.btn_apply)

            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            // No agreement is recorded before approval.
            assertEquals(listOf<String>(), bank.agreements(StartChain.RETAIL_USER))
            driver.idleUntil("approve enabled") { driver.view<View>(R.id.btn_agreement_approve).isEnabled }
            driver.click(R.id.btn_agreement_approve)

            driver.awaitScreen("al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardActivity")
            // The agreement is recorded when approved, before the card step opens.
            assertEquals(listOf("VISA_DIRECT"), bank.agreements(StartChain.RETAIL_USER))

            // Visa+ set-up: the first debit card is picked; the phone number becomes its alias.
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.awaitText("Visa plus setup success message")
            // Exactly one alias is created.
            assertEquals(1, VisaDirectArea.aliases(bank).size)
            // Only the leading part is compared: the customer's phone number, then the rest of the
            // alias.
            assertTrue(VisaDirectArea.aliases(bank)[0].startsWith("+355691234567 4"))
        }
    }
}
