/*
 * Carries a Double amount, recipient primary account number and sender account, none nullable.
 */
package al.com.bkt.mobile.network.model.visaplus

data class VisaPlusTransferRequest(
    val amount: Double,
    val recipientPrimaryAccountNumber: String,
    val senderAccountNumber: String
)
