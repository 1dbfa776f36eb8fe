/*
 * Builds the landing screen's two outgoing navigation directions, each wrapping a graph action id
 * in ActionOnlyNavDirections, which carries no arguments.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OverdraftApplicationLandingFragmentDirections {
    companion object {
        fun actionLandingToLandingDetail(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_landing_to_landing_detail)
        }

        fun actionLandingToSettings(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_landing_to_settings)
        }
    }
}
