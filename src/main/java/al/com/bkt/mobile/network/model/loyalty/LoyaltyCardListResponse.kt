/*
 * Wraps a non-null list of LoyaltyCard entries that has no default and must be supplied.
 */
package al.com.bkt.mobile.network.model.loyalty

data class LoyaltyCardListResponse(
    val loyaltyCards: List<LoyaltyCard>
)
