/*
 * Holds one closing reason's description and status text, either of which may be null.
 */
package al.com.bkt.mobile.network.model.cards

data class CardClosingReason(
    val description: String?,
    val status: String?
)
