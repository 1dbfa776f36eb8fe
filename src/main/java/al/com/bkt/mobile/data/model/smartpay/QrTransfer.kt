/*
 * Holds one QR transfer between an originator and a consumer; every field is nullable, so callers
 * must handle any missing value.
 */
package al.com.bkt.mobile.data.model.smartpay

/**
 * The consumer's IBAN and name come in plain and masked forms, and the amount's currency is kept
 * separately.
 */
data class QrTransfer(
    val id: String?,
    val originatorIban: String?,
    val originatorCurrency: String?,
    val originatorFullname: String?,
    val tranferFromType: Int?,
    val consumerIban: String?,
    val consumerIbanMasked: String?,
    val consumerFullname: String?,
    val consumerFullnameMasked: String?,
    val amount: Double?,
    val amountCurrency: String?,
    val referenceId: String?,
    val clientIdentifier: String?,
    val type: String?,
    val createdOn: String?,
    val qrCreatedOn: String?,
    val flexTransactionId: String?
)
