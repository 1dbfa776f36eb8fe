/*
 * Offer and discount reply; every field is nullable except hasDiscount, which defaults to false.
 */
package al.com.bkt.mobile.data.model.paytv

data class OfferDiscountResponse(
    val status: String?,
    val message: String?,
    val hasOffer: String?,
    val hasDiscount: Boolean = false,
    val amount: Double?,
    val percentage: String?
)
