/*
 * Carries one nullable flag, so a missing value stays distinct from false.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class SendCustomerDecisionResponse(
    val decisionSent: Boolean?,
)
