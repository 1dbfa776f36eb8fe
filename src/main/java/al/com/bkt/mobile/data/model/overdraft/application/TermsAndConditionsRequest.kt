/*
 * Groups six non-null personal strings; the birth date is kept as unparsed text.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class TermsAndConditionsRequest(
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val ssn: String,
    val city: String,
    val fatherName: String
)
