/*
 * Two nullable strings, status and result description, with no defaults or validation.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftSendCustomerDecisionResponse(
    val status: String?,
    val resultDescription: String?,
)
