/*
 * Carries a single deactivated flag as the whole response body.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpDeactivateResponse(
    val deactivated: Boolean,
)
