/*
 * Pairs a username with a past password; both are non-null and required.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class OldPassValidateRequest(
    val username: String,
    val pastPassword: String
)
