/*
 * Wraps a nullable list of nearby branches, so callers must handle the list being absent.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class QueueTicketBranchResponse(
    val nearBranches: List<Branch>?
)
