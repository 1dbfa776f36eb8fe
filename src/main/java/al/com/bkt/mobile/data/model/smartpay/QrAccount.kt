/*
 * Holds one account record carrying a QR value. Every field is nullable. Name and surname default
 * to null, so callers may leave them out.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrAccount(
    val id: String?,
    val qr: String?,
    val iban: String?,
    val description: String?,
    val currency: String?,
    val additionalData: String?,
    val createdOn: String?,
    val name: String? = null,
    val surname: String? = null,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?,
)
