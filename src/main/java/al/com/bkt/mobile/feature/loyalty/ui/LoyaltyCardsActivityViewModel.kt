/*
 * Exposes whether loyalty onboarding is done; each read of isOnboarded calls the use case again,
 * with nothing cached.
 */
package al.com.bkt.mobile.feature.loyalty.ui

import al.com.bkt.mobile.feature.loyalty.common.LoyaltyOnboardedCheckUseCase
import al.com.bkt.mobile.framework.BaseViewModel

class LoyaltyCardsActivityViewModel(private val onboardedCheckUseCase: LoyaltyOnboardedCheckUseCase): BaseViewModel() {

    val isOnboarded: Boolean
        get() = onboardedCheckUseCase()

}
