/*
 * Supplies the one argument-free navigation action from onboarding to the add-card screen, and the
 * private constructor leaves the companion function as the only entry point.
 */
package al.com.bkt.mobile.feature.loyalty.ui.onboarding

import al.com.bkt.mobile.feature.loyalty.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoyaltyCardsOnboardingFragmentDirections private constructor() {
    companion object {
        fun actionLoyaltyCardsOnboardingFragmentToAddLoyaltyCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loyaltyCardsOnboardingFragment_to_addLoyaltyCardFragment)
    }
}
