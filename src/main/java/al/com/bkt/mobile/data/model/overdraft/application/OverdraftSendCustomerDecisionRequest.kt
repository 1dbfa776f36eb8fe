/*
 * Pairs a non-null case id with a decision held as a plain string.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftSendCustomerDecisionRequest(
    val caseId: String,
    val decision: String,
)
