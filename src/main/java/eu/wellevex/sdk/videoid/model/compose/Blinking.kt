/*
 * Pairs two Long values, on and off, in one immutable data class.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Blinking(
    val on: Long,
    val off: Long
)
