/*
 * Bundles identity document fields; ssn, passportNumber, faceImage and both reference fields may
 * be null, other fields are required.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class NfcDataValidationRequest(
    val ssn: String?,
    val passportNumber: String?,
    val expireDate: String,
    val dateOfBirth: String,
    val firstName: String,
    val lastName: String,
    val country: String,
    val placeOfBirth: String,
    val gender: String,
    val faceImage: String?,
    val referenceId: String?,
    val referenceType: String?
)
