/*
 * Holds the caseId and created strings, neither of which has a default.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CreateCustomerClaimResponse (
    val caseId: String,
    val created: String
)
