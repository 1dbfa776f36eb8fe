/*
 * Wraps a list of offers, and the constructor has no default for it.
 */
package al.com.bkt.mobile.data.model.mobile

data class MobileRechargeOffer(
    val offers: List<Offer>
)
