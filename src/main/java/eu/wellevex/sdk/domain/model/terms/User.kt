package eu.wellevex.sdk.domain.model.terms

/**
 * The user's settings as the device has them: language tag and time zone id.
 */
data class User(
    val language: String,
    val timeZone: String
)
