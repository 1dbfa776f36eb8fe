/*
 * Wraps the list of queue tickets, declared non-nullable, unlike the branch list.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class QueueTicketResponse(
    val tickets: List<QueueTicket>,
)
