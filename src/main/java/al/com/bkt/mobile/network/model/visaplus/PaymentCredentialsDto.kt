/*
 * Carries a payment credential's card and account details as nullable strings, including the
 * expiration date and last four digits.
 */
package al.com.bkt.mobile.network.model.visaplus

data class PaymentCredentialsDto(
    val type: String?,
    val cardType: String?,
    val issuerName: String?,
    val nameOnCard: String?,
    val currencyCode: String?,
    val accountNumber: String?,
    val expirationDate: String?,
    val lastFourDigits: String?,
    val accountNumberType: String?
)
