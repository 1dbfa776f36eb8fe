/*
 * Groups a qrAccountId and a description with an amount stored as a Double.
 */
package al.com.bkt.mobile.data.model.smartpos

data class CreateTicketRequest(
    val qrAccountId: String,
    val description: String,
    val amount: Double
)
