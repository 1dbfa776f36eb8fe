/*
 * Error detail with a numeric id, a string code, a message and untyped optional data.
 */
package eu.wellevex.sdk.videoid.control.model.common

data class Error(
    val id: Int,
    val code: String,
    val message: String,
    val data: Any?
)
