/*
 * Wraps a single Int attempt value, compared by value as a data class.
 */
package eu.wellevex.sdk.videoid.model

data class ServerTerms(
    val attempt: Int
)
