/*
 * Holds seller and e-invoice values from a QR data validation as non-null fields in an immutable
 * data class.
 */
package al.com.bkt.mobile.data.model.fiscalization

data class ValidateQrDataResponse(
    val sellerNipt: String,
    val sellerName: String,
    val eInvoiceFic: String,
    val eInvoiceDateTime: String,
    val eInvoiceAmount: Double,
    val eInvoiceCurrency: String,
    val eInvoiceAmountText: String,
    val sellerIban: String,
    val sellerBnkCode: String,
    val sellerBnkName: String
)
