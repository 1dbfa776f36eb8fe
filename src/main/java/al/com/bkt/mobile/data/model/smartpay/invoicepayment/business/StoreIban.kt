/*
 * Describes one store's IBAN entry with all text fields nullable; thirdPartyNotification is true
 * unless a caller passes false.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class StoreIban(
    val oid: String?,
    val iban: String?,
    val nipt: String?,
    val businessCode: String?,
    val smartPosCode: String?,
    val thirdPartyNotification: Boolean = true,
)
