/*
 * Approval outcome in three states: loading, success with an approved flag, or failure with a
 * message.
 */
package al.com.bkt.mobile.productagreement.data.model

sealed class DocumentApprovalResult {
    data object Loading : DocumentApprovalResult()
    data class Success(val isApproved: Boolean) : DocumentApprovalResult()
    data class Failure(val message: String) : DocumentApprovalResult()

}
