/*
 * Carries one nullable CodeNameDto list; absent and empty are separate cases.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CustomerJobSectorResponse(
    val jobSectorList: List<CodeNameDto>?
)
