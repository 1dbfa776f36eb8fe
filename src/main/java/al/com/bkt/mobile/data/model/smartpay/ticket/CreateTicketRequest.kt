package al.com.bkt.mobile.data.model.smartpay.ticket

/**
 * iban, currency, amount and the origin fields (reasonCode to channel) must be given; the rest
 * default to an empty description, onlyMe true and validity 0.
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
    val ticketType: String? = null,
    val reasonCode: String,
    val isQrTicketGlobal: Boolean,
    val tagId: Int,
    val paymentOrderType: String,
    val source: String,
    val channel: String
)
