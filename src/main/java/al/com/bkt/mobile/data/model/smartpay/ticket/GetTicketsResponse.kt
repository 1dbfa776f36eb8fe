/*
 * Wraps a non-null list of QrTicket entries, which may be empty.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class GetTicketsResponse(
    val tickets: List<QrTicket>
)
