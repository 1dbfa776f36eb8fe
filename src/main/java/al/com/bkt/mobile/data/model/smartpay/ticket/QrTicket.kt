/*
 * Describes one ticket with its account, amount, validity, QR text, status and string timestamps.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

/**
 * Only id is non-null; every other field may be null, so readers must handle absence.
 */
data class QrTicket(
    val id: String,
    val iban: String?,
    val currency: String?,
    val clientIdentifier: String?,
    val amount: Double?,
    val description: String?,
    val onlyMe: Boolean?,
    val status: String?,
    val validity: Int?,
    val qr: String?,
    val additionalData: String?,
    val createdOn: String?,
    val expireDate: String?,
    val statusUpdatedOn: String?,
    val lastUpdatedOn: String?,
    val statusId: Int?
)
