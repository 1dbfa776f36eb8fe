/*
 * Holds only the id string of the ticket a deactivation targets.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class DeactivateTicketRequest(
    val ticketId: String
)
