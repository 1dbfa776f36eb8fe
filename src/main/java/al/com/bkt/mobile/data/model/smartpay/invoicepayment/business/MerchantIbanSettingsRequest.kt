/*
 * Carries a payment mode string together with the StoreIban entries to submit.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class MerchantIbanSettingsRequest(
    val paymentMode: String,
    val settings: List<StoreIban>,
)
