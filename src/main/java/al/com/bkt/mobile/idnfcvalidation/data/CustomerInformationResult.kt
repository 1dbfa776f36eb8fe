/*
 * Non-Parcelable data class of four strings and two flags; equality compares all six.
 */
package al.com.bkt.mobile.idnfcvalidation.data

data class CustomerInformationResult(
    val ssn: String,
    val passportNumber: String,
    val dateOfBirth: String,
    val expireDate: String,
    val expiredDocument: Boolean,
    val albanianCitizen: Boolean
)
