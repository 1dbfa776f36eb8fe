/*
 * Ticket status values, each tied to a fixed numeric status id.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

enum class TicketStatusType(val statusId: Int) {
    OPENED(1),
    CANCELLED(2),
    EXPIRED(3),
    CLOSED(4)
}
