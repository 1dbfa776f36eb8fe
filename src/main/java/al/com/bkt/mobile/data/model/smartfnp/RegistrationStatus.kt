/*
 * Holds an fnpType with two separate boolean flags, registered and status.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class RegistrationStatus(
    val fnpType: String,
    val registered: Boolean,
    val status: Boolean,
)
