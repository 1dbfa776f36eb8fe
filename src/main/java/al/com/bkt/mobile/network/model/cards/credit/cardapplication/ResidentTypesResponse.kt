/*
 * Holds one nullable CodeNameDto list; check for null before reading entries.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class ResidentTypesResponse(
    val residentTypes: List<CodeNameDto>?
)
