/*
 * Bundles identification, its type, branch id and service id for issuing a ticket, all as non-null
 * strings.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * identificationType is a plain String, not the IdentificationType enum.
 */
data class IssueTicketRequest(
    val identification: String,
    val identificationType: String,
    val branchId: String,
    val serviceId: String
)
