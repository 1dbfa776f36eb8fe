/*
 * Holds a nullable list of CodeNameDto entries; null is distinct from empty.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CustomerJobPositionResponse(
    val jobPositionList: List<CodeNameDto>?
)
