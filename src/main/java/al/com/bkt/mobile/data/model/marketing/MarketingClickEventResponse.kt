package al.com.bkt.mobile.data.model.marketing

/**
 * Reply to a tap on an offer story: the page to open for the offer.
 */
data class MarketingClickEventResponse(
    val url: String
)
