/*
 * Carries the single result value, a caseId that may be null.
 */
package al.com.bkt.mobile.network.model.superloan

data class SuperLoanApplicationResponse(
    val caseId: String?
)
