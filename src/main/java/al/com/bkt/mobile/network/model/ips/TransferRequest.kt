/*
 * Describes a transfer from senderAccountNumber, with amount as a Double; description, email,
 * nationalID and phoneNumber may be null.
 */
package al.com.bkt.mobile.network.model.ips

data class TransferRequest(
    val senderAccountNumber: String,
    val amount: Double,
    val currencyType: String,
    val receiverType: String,
    val description: String?,
    val email: String?,
    val nationalID: String?,
    val phoneNumber: PhoneNumberDto?,
)
