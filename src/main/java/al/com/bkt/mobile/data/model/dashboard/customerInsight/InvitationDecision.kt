/*
 * Pairs an invitation id with an integer decision code as one value.
 */
package al.com.bkt.mobile.data.model.dashboard.customerInsight

data class InvitationDecision(val invitationId : String, val decision : Int)
