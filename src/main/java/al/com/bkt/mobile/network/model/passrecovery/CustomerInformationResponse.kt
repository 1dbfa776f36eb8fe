/*
 * Carries customer identity and document details; all six fields are nullable, including both
 * flags.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class CustomerInformationResponse(
    val ssn: String?,
    val passportNumber: String?,
    val dateOfBirth: String?,
    val expireDate: String?,
    val expiredDocument: Boolean?,
    val albanianCitizen: Boolean?
)
