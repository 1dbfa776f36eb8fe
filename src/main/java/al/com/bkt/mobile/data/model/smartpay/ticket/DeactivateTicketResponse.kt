/*
 * Pairs a message text with a status flag, both non-null.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class DeactivateTicketResponse(
    val message: String,
    val status: Boolean
)
