/*
 * Holds the created ticket's qr string, status, currency, expireDate, amount and maskedIban; every
 * field except description is non-null.
 */
package al.com.bkt.mobile.data.model.smartpos

data class CreateTicketResponse(
    val id: String,
    val qr: String,
    val onlyMe: Boolean,
    val clientIdentifier: String,
    val description: String?,
    val currency: String,
    val expireDate: String,
    val amount: Double,
    val maskedIban: String,
    val instanceId: String,
    val status: String
)
