/*
 * Carries the account, seller and e-invoice details for a payment. Every field is non-null;
 * amounts are Double, while currencies and the date-time are String.
 */
package al.com.bkt.mobile.data.model.fiscalization

data class FiscalizationPaymentExecuteRequest(
    val accountNumber: String,
    val useOverdraft: Boolean,
    val accountCurrency: String,
    val sellerNipt: String,
    val expenses: String,
    val sellerIban: String,
    val eInvoiceAmount: Double,
    val eInvoiceCurrency: String,
    val eInvoiceFic: String,
    val accountBranch: String,
    val amount: Double,
    val description: String,
    val sellerName: String,
    val eInvoiceDateTime: String
)
