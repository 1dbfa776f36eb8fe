/*
 * Pairs a type string with an integer length in one immutable value.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Input(
    val type: String,
    val length: Int
)
