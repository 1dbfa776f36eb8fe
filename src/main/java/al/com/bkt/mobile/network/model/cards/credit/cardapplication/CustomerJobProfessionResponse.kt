/*
 * Wraps a nullable CodeNameDto list, so callers must check for null before iterating.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CustomerJobProfessionResponse(
    val professionList: List<CodeNameDto>?
)
