/*
 * Holds a customer's personal and contact details, all as nullable strings, so this type enforces
 * no field as present.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftCustomerInformation(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobileNumber: String?,
    val gender: String?,
    val birthDate: String?,
    val birthPlace: String?,
    val nationality: String?,
    val institution: String?,
    val addressFirst: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val addressFourth: String?,
    val ssn: String?,
    val fatherName: String?
)
