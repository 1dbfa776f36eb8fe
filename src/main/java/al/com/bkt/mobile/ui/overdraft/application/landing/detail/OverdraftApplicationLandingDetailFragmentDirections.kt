/*
 * Supplies the navigation action that leaves the landing detail screen; the action carries no
 * arguments, only its resource id.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OverdraftApplicationLandingDetailFragmentDirections private constructor() {
    companion object {
        fun actionLandingDetailToSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_landing_detail_to_settings)
    }

}
