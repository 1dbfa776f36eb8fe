/*
 * Holds a password, its confirmation, a customer number and a reference id and type, all non-null
 * strings.
 */
package al.com.bkt.mobile.network.model.digitalonboarding.nondigital

data class RegisterNonDigitalUserRequest(
    val password: String,
    val passwordConfirmation: String,
    val customerNumber: String,
    val referenceId: String,
    val referenceType: String
)
