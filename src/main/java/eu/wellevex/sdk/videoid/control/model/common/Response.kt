/*
 * Covariant outcome holder with a success flag, a nullable result of type T and a nullable error.
 */
package eu.wellevex.sdk.videoid.control.model.common

data class Response<out T>(
    val succeeded: Boolean,
    val result: T?,
    val error: Error?
)
