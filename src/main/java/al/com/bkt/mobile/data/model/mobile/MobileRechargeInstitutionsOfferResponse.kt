/*
 * Holds recharge package offers, and every field has a default, so building one with no arguments
 * gives empty strings, zero and no offers.
 */
package al.com.bkt.mobile.data.model.mobile

data class MobileRechargeInstitutionsOfferResponse(
    var offers: List<Offer> = emptyList(),
) {
    data class Offer(
        var packageCode: String = "",
        var packageCurrency: String = "",
        var packageDescription: String = "",
        var packageName: String = "",
        var packagePrice: Int = 0,
    )
}
