/*
 * Holds the online limit ratio before and after a change, both as integers.
 */
package al.com.bkt.mobile.cards.credit.data.model.limit

data class ModifyOnlineLimitResult(
    val newOnlineLimitRatio: Int,
    val oldOnlineLimitRatio: Int
)
