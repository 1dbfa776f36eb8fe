/*
 * Builds the navigation action from the pending approval list to its confirmation screen. The
 * action carries the decision name and the approval id as String arguments.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list

import al.com.bkt.mobile.R

import android.os.Bundle

import androidx.navigation.NavDirections

class PendingApprovalListFragmentDirections private constructor() {
  private data class ActionPendingApprovalListFragmentToPendingApprovalConfirmationFragment(
    private val decision: String,
    private val id: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_pendingApprovalListFragment_to_pendingApprovalConfirmationFragment

    /**
     * A fresh Bundle is built on each read, and the destination must read the values under the
     * same keys, decision and id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("decision", this.decision)
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to obtain the action, because the outer constructor and the action
     * class are both private.
     */
    fun actionPendingApprovalListFragmentToPendingApprovalConfirmationFragment(decision: String,
        id: String): NavDirections =
        ActionPendingApprovalListFragmentToPendingApprovalConfirmationFragment(decision, id)
  }
}
