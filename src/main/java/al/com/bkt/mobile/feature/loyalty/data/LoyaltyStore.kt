package al.com.bkt.mobile.feature.loyalty.data

/**
 * A store that loyalty cards can be saved for, as the store list returns it.
 */
data class LoyaltyStore(
    val id: String,
    val storeName: String,
    val imageUrl: String
)
