/*
 * Holds the details of one issued queue ticket: branch, service, number, position, generation
 * time, status and waiting time, all as strings.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class IssueTicketResponse(
    val branchId: String,
    val branchName: String,
    val currentServiceName: String,
    val ticketId: String,
    val number: String,
    val position: String,
    val generatedDate: String,
    val status: String,
    val waitingTime: String,
)
