/*
 * Supplies a typed NavDirections for the onboarding-to-start-investing action; it carries no
 * arguments, only the action ID.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class InvestmentsOnboardingFragmentDirections {
    companion object {
        public fun actionOnBoardingToStartInvesting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onBoarding_to_startInvesting)
    }
}
