/*
 * Nullable customer name, number, IBAN and branch code from a phone-number validation.
 */
package al.com.bkt.mobile.data.model.dashboard

data class PhoneNumberValidateResponse(
    val firstName: String?,
    val lastName: String?,
    val customerNumber: String?,
    val accountNumberIban: String?,
    val accountBranchCode: String?
)
