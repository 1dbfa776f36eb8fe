/*
 * Holds a failure code and message; data-class equality compares both fields.
 */
package eu.wellevex.sdk.domain.model.videoid.event

data class VideoIdFailed(
    val code: String,
    val message: String
)
