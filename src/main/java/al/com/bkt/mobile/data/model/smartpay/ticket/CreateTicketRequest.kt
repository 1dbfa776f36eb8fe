package al.com.bkt.mobile.data.model.smartpay.ticket

/**
 * Only iban, currency and amount must be given; the rest default to an empty description, onlyMe
 * true and validity 0.
 */
data class CreateTicketRequest(
    val iban: String,
    val currency: String,
    val amount: Double,
    val description: String = "",
    val onlyMe: Boolean = true,
    val validity: Int = 0,
    val identifiedBy: String? = null,
    val additionalData: String? = null,
    val ticketType: String? = null
)
