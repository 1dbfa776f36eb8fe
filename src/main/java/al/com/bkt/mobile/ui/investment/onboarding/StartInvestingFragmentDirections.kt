/*
 * Supplies navigation directions out of the start-investing screen. Each factory wraps one
 * nav-graph action id in ActionOnlyNavDirections, which carries no arguments.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion factories usable.
 */
class StartInvestingFragmentDirections private constructor() {
  companion object {
    fun actionStartInvestingFragmentToInvestmentsOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startInvestingFragment_to_investmentsOnboardingFragment)

    fun actionStartInvestingToRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startInvesting_to_register)
  }
}
