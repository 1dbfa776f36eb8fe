/*
 * Wraps one QrTicket as the whole of a ticket details reply.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class TicketDetailsResponse(
    val ticket: QrTicket
)
