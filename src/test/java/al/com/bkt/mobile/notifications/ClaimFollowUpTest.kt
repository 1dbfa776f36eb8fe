/*
 * A Robolectric UI test against a stub bank that the whole class shares. startBank seeds one
 * complaint for the retail user and the bank's answer to it. The test logs in, opens the complaint
 * from the notification hub's requests, and expands the message history to read the answer. It
 * then sends a reply from a dialog sheet and checks the messages the bank stored.
 */
package al.com.bkt.mobile.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.ClaimsArea
import al.com.bkt.mobile.uicomponents.R as UicomponentsR

/**
 * A complaint the customer filed earlier and the bank answered: he opens it from his requests in the
 * notifications hub, reads the bank's answer and replies to it.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimFollowUpTest {

    /**
     * The bank starts once before all tests and stops after them, so the seeded claim and any
     * replies persist across this class's tests.
     */
    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
            // The complaint is filed before it is answered. The answer then becomes the first
            // message, as the final assertion expects.
            ClaimsArea.file(bank, StartChain.RETAIL_USER, "Complaint", "Karta u tarifua dy herë për të njëjtën blerje.")
            ClaimsArea.answer(bank, StartChain.RETAIL_USER, "Tarifa e dytë u kthye në llogarinë tuaj.")
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun aComplaintIsFollowedAndTheBanksAnswerReplied() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_notification)
            driver.click(UicomponentsR.id.btn_requests)
            driver.clickText("Karta u tarifua dy herë për të njëjtën blerje.")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsDetailsActivity")
            // The bank asks for his word on its answer, which the talking history holds.
            driver.awaitText("Verify #tv_status")
            // A tap on the history's header row opens it.
            driver.awaitText("Message count 1")
            val history = driver.view<android.widget.ExpandableListView>(R.id.expandable_message_history)
            // Clicks the first visible row at position 0, the history's header, which expands it
            // to show the bank's answer.
            history.performItemClick(history.getChildAt(0), 0, history.getItemIdAtPosition(0))
            driver.awaitText("Tarifa e dytë u kthye në llogarinë tuaj.")
            driver.click(R.id.btn_add_message)
            // The sheet's views live in the dialog's own window, not the activity's, so they are
            // found through newMessageSheet.
            val sheet = newMessageSheet(driver)
            sheet.findViewById<android.widget.EditText>(R.id.et_send_message)!!.setText("Faleminderit, e mora.")
            driver.tap(sheet.findViewById<android.view.View>(R.id.btn_register)!!)
            driver.awaitText("Request created")
            // The bank's answer carries a "bank: " prefix and comes before the customer's reply.
            assertEquals(listOf("bank: Tarifa e dytë u kthye në llogarinë tuaj.", "Faleminderit, e mora."),
                ClaimsArea.messages(bank, StartChain.RETAIL_USER))
        }
    }

    /** The new message sheet shown over the claim's details, once it is shown. */
    private fun newMessageSheet(driver: AppDriver): android.view.View {
        // Searches depth-first through child fragment managers and returns the first
        // DialogFragment whose dialog is showing. Any other fragment falls through to its
        // children.
        fun find(fragments: List<Fragment>): DialogFragment? = fragments.firstNotNullOfOrNull {
            (it as? DialogFragment)?.takeIf { d -> d.dialog?.isShowing == true } ?: find(it.childFragmentManager.fragments)
        }
        var sheet: DialogFragment? = null
        // idleUntil reruns the block until it yields true. The assignment keeps the found sheet
        // for use after the wait, so sheet is non-null on the return below.
        driver.idleUntil("the new message sheet") {
            sheet = find((driver.current as FragmentActivity).supportFragmentManager.fragments); sheet != null
        }
        return sheet!!.dialog!!.window!!.decorView
    }
}
