/*
 * Wraps a non-null QrData with an optional MerchantImage that defaults to null.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

data class ValidateQrResponse(
    val qr: QrData,
    val customerImage: MerchantImage? = null
)
