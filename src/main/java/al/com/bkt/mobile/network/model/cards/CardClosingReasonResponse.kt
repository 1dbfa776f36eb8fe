/*
 * Wraps a nullable list of CardClosingReason entries, where null and an empty list are distinct
 * cases.
 */
package al.com.bkt.mobile.network.model.cards

data class CardClosingReasonResponse(
    val cardClosingReasons: List<CardClosingReason>?
)
