/*
 * Holds the tokens and the Int expiry value returned when a user is created.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class UserCreatedResult(
    val accessToken: String,
    val refreshToken: String?,
    val expiresIn: Int
)
