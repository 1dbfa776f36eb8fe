/*
 * Holds a credit card applicant's name, email and employment details as immutable values,
 * including job durations and work address.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

/**
 * Every property is nullable, so callers must handle absent values.
 */
data class CreditCardCustomerInformationDto(
    val currentJobDuration: Int?,
    val totalWorkTimeCreditCard: Int?,
    val email: String?,
    val employment: String?,
    val firstName: String?,
    val job: String?,
    val lastName: String?,
    val occupation: String?,
    val workAddressFirst: String?,
    val workAddressSecond: String?,
    val workCity: String?,
    val workCountry: String?
)
