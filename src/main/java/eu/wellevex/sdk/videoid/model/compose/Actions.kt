/*
 * Enumerates exactly two choices, Continue and Repeat, which Action wraps.
 */
package eu.wellevex.sdk.videoid.model.compose

enum class Actions {
    Continue,
    Repeat
}
