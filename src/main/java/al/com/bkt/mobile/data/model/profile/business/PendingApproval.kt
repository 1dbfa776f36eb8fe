/*
 * Pending item keyed by logOid and processOid, with an Any-valued fields map.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApproval(
    val logOid: String,
    val processOid: String,
    val transactionType: String,
    val fields: HashMap<String, Any>,
)
