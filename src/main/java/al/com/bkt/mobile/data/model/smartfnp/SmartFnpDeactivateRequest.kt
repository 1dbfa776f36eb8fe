/*
 * Pairs a customer number with an fnpType in one request object.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpDeactivateRequest(
    val customerNumber: String,
    val fnpType: String,
)
