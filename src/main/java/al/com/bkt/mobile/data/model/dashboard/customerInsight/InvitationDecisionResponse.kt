/*
 * Carries the decision back as text, unlike the integer sent in InvitationDecision.
 */
package al.com.bkt.mobile.data.model.dashboard.customerInsight

data class InvitationDecisionResponse(val decision : String)
