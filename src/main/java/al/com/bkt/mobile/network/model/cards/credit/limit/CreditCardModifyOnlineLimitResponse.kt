/*
 * Holds the new and old online limit ratios as nullable Ints, so either may be absent.
 */
package al.com.bkt.mobile.network.model.cards.credit.limit

data class CreditCardModifyOnlineLimitResponse(
    val newOnlineLimitRatio: Int?,
    val oldOnlineLimitRatio: Int?
)
