/*
 * Pairs an integer limit ratio with its text description as one immutable value.
 */
package al.com.bkt.mobile.cards.credit.data.model.limit

data class LimitRatioWithDescription(
    val limitRatio: Int,
    val description: String
)
