/*
 * Holds an approval outcome: whether more approvals are needed and whether execution succeeded.
 */
package al.com.bkt.mobile.data.model.profile.business

data class ApproveResult(
    val needsMoreApprovals: Boolean,
    val executionSuccess: Boolean,
    val referenceNumber: String?,
    val extraField: String?,
    val processLogState: ProcessLogState?
)
