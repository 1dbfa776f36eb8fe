/*
 * Mirrors the request shape, except that both payment mode and settings may be null.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class MerchantIbanSettingsResponse(
    val paymentMode: String?,
    val settings: List<StoreIban>?,
)
