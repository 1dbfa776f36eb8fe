/*
 * Accounts default to an empty list when omitted, while customer name and surname are required.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrBillPaymentAccountsResponse(
    val accounts: List<QrGenerateAccount> = emptyList(),
    val customerName: String,
    val customerSurname: String
)
