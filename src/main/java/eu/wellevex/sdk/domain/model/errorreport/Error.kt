/*
 * Holds an error code and message; videoId and consumed can still be changed after construction.
 */
package eu.wellevex.sdk.domain.model.errorreport

data class Error(
    val code: String,
    val message: String,
    var videoId: String? = null,
    var consumed: Boolean = false
)
