/*
 * Holds only a boolean success flag returned for a merchant settings call.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class MerchantSettingsResponse(
    val success: Boolean,
)
