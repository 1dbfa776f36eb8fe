/*
 * Offers payload: requestId, button title, and a nullable ranked list of OfferInformation.
 */
package al.com.bkt.mobile.data.model.marketing

data class MarketingOffersResponse(
    val requestId: String,
    val buttonTitle: String,
    val rankedList: List<OfferInformation>?
)
