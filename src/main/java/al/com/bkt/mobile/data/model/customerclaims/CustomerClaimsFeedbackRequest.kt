/*
 * Carries feedback text for the claim named by caseId; both values are required and read-only.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CustomerClaimsFeedbackRequest(val caseId: String, val feedback: String)
