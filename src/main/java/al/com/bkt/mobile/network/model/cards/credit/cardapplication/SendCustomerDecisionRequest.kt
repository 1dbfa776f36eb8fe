/*
 * Pairs a case identifier with a decision string, both required and non-null.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class SendCustomerDecisionRequest(
    val caseId: String,
    val decision: String,
)
