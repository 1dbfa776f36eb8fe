/*
 * Groups six non-null string fields that together form one account-creation request.
 */
package al.com.bkt.mobile.data.model.smartpay

data class CreateQrAccountRequest(
    val iban: String,
    val currency: String,
    val identifiedBy: String,
    val additionalData: String,
    val description: String,
    val type: String
)
