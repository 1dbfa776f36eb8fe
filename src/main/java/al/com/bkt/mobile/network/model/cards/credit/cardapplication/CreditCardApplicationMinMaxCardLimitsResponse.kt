package al.com.bkt.mobile.network.model.cards.credit.cardapplication

/**
 * Carries the lower and upper card limit amounts; either may be null.
 */
data class CreditCardApplicationMinMaxCardLimitsResponse(
    val minimumAmount: Double?,
    val maximumAmount: Double?,
)
