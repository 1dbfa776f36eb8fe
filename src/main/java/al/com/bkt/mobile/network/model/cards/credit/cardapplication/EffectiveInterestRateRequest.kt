/*
 * Bundles three required strings, while product type, segment and campaign code take fixed
 * defaults.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class EffectiveInterestRateRequest(
    val productType: String = "CC",
    val cardType: String,
    val creditCardLimit: String,
    val cardCurrency: String,
    val customerSegment: String = "",
    val campaignCode: String = "DGCC"
)
