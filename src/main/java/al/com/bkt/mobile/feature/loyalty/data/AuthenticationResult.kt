package al.com.bkt.mobile.feature.loyalty.data

/**
 * Outcome of the loyalty login: the access token for the loyalty calls, empty when none came.
 */
data class AuthenticationResult(
    val accessToken: String
)
