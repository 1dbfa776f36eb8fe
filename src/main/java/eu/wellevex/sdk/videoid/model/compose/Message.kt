/*
 * Immutable value type grouping five non-null strings, compared field by field.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Message(
    val action: String,
    val audio: String,
    val image: String,
    val text: String,
    val video: String
)
