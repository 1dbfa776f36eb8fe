/*
 * Describes a debit card with its icon paths, holder details, status and linked accounts.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class DebitCardDto(
    val number: String?,
    val type: String?,
    val defaultIconPath: String?,
    val smallIconPath: String?,
    val bigIconPath: String?,
    val accounts: List<LinkedAccountDto> = emptyList(),
    val expiryDate: String?,
    val cardHolderName: String?,
    val cardStatus: String?
)
