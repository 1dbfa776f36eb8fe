/*
 * Wraps one string field, caseId, as the overdraft application response model.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftApplicationResponse(
    val caseId: String
)
