/*
 * Exposes the repository's onboarded flag as a callable Boolean check, evaluated synchronously on
 * each call.
 */
package al.com.bkt.mobile.feature.loyalty.common

import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepository

class LoyaltyOnboardedCheckUseCase(
    private val loyaltyRepository: LoyaltyRepository,
) {
    operator fun invoke(): Boolean = loyaltyRepository.isOnboarded()
}
