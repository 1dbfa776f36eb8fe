/*
 * Holds the tokens after user creation; only refreshToken may be null, while accessToken and the
 * Int expiresIn are always present.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class UserCreatedResponse(
    val accessToken: String,
    val refreshToken: String?,
    val expiresIn: Int
)
