/*
 * Builds the NavDirections that lead from the event-approval landing screen to the eID landing
 * destination. The companion factory wraps both ids in a private data class, and its arguments
 * getter packs them into a new Bundle under eventId and workflowId on every read.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.mobile.consent.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ConsentQESLandingEventApprovalFragmentDirections private constructor() {
    private data class ActionToEidLandingFragment(
        val eventId: String?,
        val workflowId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_eidLandingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("eventId", this.eventId)
                result.putString("workflowId", this.workflowId)
                return result
            }
    }

    companion object {
        fun actionToEidLandingFragment(eventId: String?, workflowId: String): NavDirections =
                ActionToEidLandingFragment(eventId, workflowId)
    }
}
