/*
 * Holds a non-null access token plus an optional expiry and status flags, each of which may be
 * null.
 */
package al.com.bkt.mobile.network.model.digitalonboarding.nondigital

data class UserCreatedFromNonDigitalResponse(
    val accessToken: String,
    val expiresIn: Int?,
    val validData: Boolean?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    val unblockable: Boolean?,
    val exceededLimit: Boolean?
)
