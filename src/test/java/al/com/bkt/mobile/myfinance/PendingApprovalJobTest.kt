/*
 * Drives the pending-approval screens under Robolectric against a stub bank that is started once
 * for the class and stopped after it, so the approvals each test creates stay in the bank for the
 * tests that follow. The first two tests seed approvals through PendingApprovalsArea, work the UI
 * through AppDriver, and then read the bank's recorded state string for each approval. The third
 * test binds a DepositInformationViewHolder directly, with no list around it. The tall screen set
 * by the h3000dp qualifier lets every approval row be laid out at once, so decide can find a
 * button among the list's attached children.
 */
package al.com.bkt.mobile.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBinding
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.DepositInformationViewHolder
import al.com.bkt.mobile.uicomponents.R as UiR
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.PendingApprovalsArea

/** A business user approves one transfer another company user made and rejects another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class PendingApprovalJobTest {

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

    /** The first waiting transfer's Accept or Reject button in the list. */
    private fun decide(driver: AppDriver, button: Int) {
        // Rows are laid out only after the list loads, so this waits until some attached row holds
        // the wanted button. The list is looked up again on each check.
        driver.idleUntil("a pending approval") {
            (0 until driver.view<RecyclerView>(R.id.rv_pending_approvals).childCount).any {
                driver.view<RecyclerView>(R.id.rv_pending_approvals).getChildAt(it).findViewById<View>(button) != null
            }
        }
        val list = driver.view<RecyclerView>(R.id.rv_pending_approvals)
        // The lowest-indexed attached child that has the button wins, which is the first row
        // shown. The wait above makes sure firstNotNullOf finds one.
        driver.tap((0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(button) })
    }

    @Test
    fun oneTransferApprovedAndAnotherRejected() {
        // Both approvals have the same maker and accounts and differ only in amount and
        // description. The returned handle is what PendingApprovalsArea.state is later asked
        // about.
        val rent = PendingApprovalsArea.make(bank, "1009001", "Besnik Kola", "200078901", "200078902", "12000", "Rent")
        val supplies = PendingApprovalsArea.make(bank, "1009001", "Besnik Kola", "200078901", "200078902", "5000", "Supplies")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.click(UiR.id.btn_pending_approval)

            // The first (rent) approved: its detail shown, the transfer executed.
            decide(driver, R.id.btn_accept)
            // The detail screen is recognised by the maker's name on it.
            driver.idleUntil("the transfer's detail") { driver.screenText().contains("Besnik Kola") }
            driver.click(R.id.btn_action)
            // The state string starts with the status, so this waits until the bank has recorded
            // the approval.
            driver.idleUntil("the approval's success") { PendingApprovalsArea.state(bank, rent).startsWith("APPROVED") }
            // The reference is everything after the first space, so a state of "APPROVED TRF1"
            // gives "TRF1", and the success screen must show it.
            val reference = PendingApprovalsArea.state(bank, rent).substringAfter(" ")
            driver.idleUntil("its reference") { driver.screenText().contains(reference) }

            // Back to the list, the other (supplies) rejected with a reason.
            driver.click(R.id.app_btn_primary)
            // The rejected approval is the first row still waiting, because the rent approval has
            // already been decided.
            decide(driver, R.id.btn_reject)
            // "Wrong data" on screen shows that the rejection types have loaded.
            driver.idleUntil("the rejection types") { driver.screenText().contains("Wrong data") }
            driver.type(R.id.et_rejection_reason, "Already paid")
            driver.click(R.id.btn_action)
            driver.idleUntil("the rejection") { PendingApprovalsArea.state(bank, supplies).startsWith("REJECTED") }
            // No rejection type is picked in this test, so WRONG_DATA is the type sent when none
            // is chosen, followed by the typed reason.
            assertEquals("REJECTED WRONG_DATA Already paid", PendingApprovalsArea.state(bank, supplies))
            // Rejecting the second approval leaves the first one approved.
            assertTrue(PendingApprovalsArea.state(bank, rent).startsWith("APPROVED TRF"))
        }
    }

    @Test
    fun pickedTypeFallsBackToAllOnceItsApprovalsAreDecided() {
        // A single approval of the transfer type is what lets picking that type empty the filtered
        // list once it is decided.
        val fuel = PendingApprovalsArea.make(bank, "1009001", "Besnik Kola", "200078901", "200078902", "3000", "Fuel")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.click(UiR.id.btn_pending_approval)

            // The list narrowed to the transfer's type, and that transfer approved.
            driver.awaitText("Fuel")
            // Opens the type picker, and the next line chooses the type from its items.
            driver.click(R.id.cv_transaction_type)
            driver.clickText("TRNBTW", within = R.id.rv_items)
            // The awaited text pairs the type with the selected-type view's id, so it checks the
            // filter's label rather than a row.
            driver.awaitText("TRNBTW #tv_selected_transaction_type")
            decide(driver, R.id.btn_accept)
            driver.idleUntil("the transfer's detail") { driver.screenText().contains("Besnik Kola") }
            driver.click(R.id.btn_action)
            driver.idleUntil("the approval's success") { PendingApprovalsArea.state(bank, fuel).startsWith("APPROVED") }
            // The success screen's button must be present before going back, or the back presses
            // would leave the wrong screen.
            driver.awaitView<View>(R.id.app_btn_primary)

            // Back through the detail to the list, which loads again without that type.
            (driver.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            // The detail's action button shows that the first back press returned to the detail.
            driver.awaitView<View>(R.id.btn_action)
            (driver.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            // The second back press returns to the list, recognised by its type label.
            driver.awaitView<View>(R.id.tv_selected_transaction_type)
            val list = driver.current.findViewById<RecyclerView>(R.id.rv_pending_approvals)
            // Loaded again, it either empties the list or hides it behind an error.
            driver.idleUntil("the list loaded again") { !list.isShown || list.adapter!!.itemCount == 0 }
            // The screen text is put in the failure message to show which error appeared.
            assertTrue("the list is shown, not an error:\n${driver.screenText()}", list.isShown)
        }
    }

    @Test
    fun aRecycledDepositInformationRowShowsNoDetailsOfTheDepositBefore() {
        AppDriver().use { driver ->
            val screen = StartChain.toPreLogin(driver)
            // The activity from toPreLogin serves only as the inflater's context.
            val holder = DepositInformationViewHolder(ItemPendingApprovalDepositInfoBinding.inflate(LayoutInflater.from(screen)))
            // The first bind gives the row a detail pair, label to value, whose value must not
            // survive the rebind.
            holder.bind(ApprovalDepositInfo("Depozitë me afat 12 muaj", listOf("Interest rate" to "1.5%")))
            // The same row bound again, to a deposit whose details the bank did not send.
            holder.bind(ApprovalDepositInfo("Depozitë me afat 6 muaj", null))
            // After the rebind with null details, the row's text must hold the new deposit's title
            // but not the earlier "1.5%".
            val row = driver.textOf(holder.itemView)
            assertTrue(row, row.contains("Depozitë me afat 6 muaj"))
            assertFalse(row, row.contains("1.5%"))
        }
    }
}
