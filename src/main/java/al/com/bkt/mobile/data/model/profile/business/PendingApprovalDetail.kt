/*
 * Detail for one logOid: transaction type, Any-valued fields and the FlowUser list.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalDetail(
    val logOid: String,
    val transactionType: String,
    val fields: HashMap<String, Any>,
    val flowUsers: List<FlowUser>
)
