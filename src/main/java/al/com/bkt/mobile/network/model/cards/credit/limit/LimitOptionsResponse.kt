/*
 * Wraps a list of limit option items; the list itself may be null, so callers must check it.
 */
package al.com.bkt.mobile.network.model.cards.credit.limit

data class LimitOptionsResponse(
    val limitOptions: List<LimitOptionResponseItem>?
)
