/*
 * Wraps a nullable card list, where null is distinct from empty.
 */
package al.com.bkt.mobile.network.model.visaplus

data class VisaPlusCardResponse(
    val cards: List<VisaPlusCardDto>?
)
