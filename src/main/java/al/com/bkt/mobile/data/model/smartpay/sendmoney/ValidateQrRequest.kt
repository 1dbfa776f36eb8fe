/*
 * Carries the QR string, the only non-null field, with an optional transaction type and amount.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

data class ValidateQrRequest(
    val qrData: String,
    val transactionType: String?,
    val amount: Double?,
)
