/*
 * Wraps a list of registration options as a single response object.
 */
package al.com.bkt.mobile.data.model.register

data class RegistrationOptionsResponse(
    val registrationOptions: List<RegistrationOption>,
)
