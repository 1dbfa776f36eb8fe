/*
 * Wraps the list of branch entries, which may be null, in a data class.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardBranchesResponse(
    val branches: List<CreditCardBranchDto>?,
)
