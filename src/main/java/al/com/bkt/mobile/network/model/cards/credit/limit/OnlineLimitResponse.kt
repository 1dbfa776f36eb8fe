/*
 * Carries a single online limit ratio as an Int, which may be null when absent.
 */
package al.com.bkt.mobile.network.model.cards.credit.limit

data class OnlineLimitResponse(
    val onlineLimitRatio: Int?
)
