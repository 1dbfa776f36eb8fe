/*
 * Describes one payment from a source account to a destination IBAN, with its QR and merchant
 * details.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

data class ExecutePaymentRequest(
    val fromAccountNumber: String,
    val fromCurrency: String,
    val fromBranchCode: String,
    val toIban: String,
    val amount: Double,
    val currency: String,
    val useOverdraft: Boolean,
    val description: String,
    val referenceId: String,
    val transactionType: String,
    val merchantId: String,
    val qrType: String,
    val receiverNipt: String? = null,
    val institutionId: String? = null,
)
