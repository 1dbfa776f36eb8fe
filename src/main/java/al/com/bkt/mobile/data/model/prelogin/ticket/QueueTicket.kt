/*
 * Holds one queue ticket's branch, service, number, position, time, status and wait as strings,
 * plus a clickable flag.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class QueueTicket (
    val branchId: String,
    val currentServiceName: String,
    val ticketId: String,
    val number: String,
    val position: String,
    val generatedDate: String,
    val status: String,
    val waitingTime: String,
    val clickable: Boolean
)
