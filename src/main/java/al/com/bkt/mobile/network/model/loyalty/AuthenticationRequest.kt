/*
 * Pairs a required instanceId with a cif that may be null.
 */
package al.com.bkt.mobile.network.model.loyalty

data class AuthenticationRequest(
    val instanceId: String,
    val cif: String?
)
