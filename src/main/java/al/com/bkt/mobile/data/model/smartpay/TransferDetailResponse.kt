/*
 * Immutable holder for one transfer's details; every field except id is nullable, so readers must
 * handle missing account, name, amount and reference values.
 */
package al.com.bkt.mobile.data.model.smartpay

/**
 * As a data class, equals and hashCode compare all sixteen properties.
 */
data class TransferDetailResponse(
    val id: String,
    val originatorIban: String?,
    val originatorCurrency: String?,
    val originatorFullname: String?,
    val tranferFromType: String?,
    val consumerIban: String?,
    val consumerFullname: String?,
    val amount: Double?,
    val amountCurrency: String?,
    val description: String?,
    val referenceId: String?,
    val clientIdentifier: String?,
    val type: String?,
    val flexTransactionId: String?,
    val consumerIbanMasked: String?,
    val consumerFullnameMasked: String?
)
