package al.com.bkt.mobile.data.model.marketing

/**
 * One ranked marketing offer, shown as a story with its name and picture.
 */
data class OfferInformation(
    val name: String,
    val imageURL: String
)
