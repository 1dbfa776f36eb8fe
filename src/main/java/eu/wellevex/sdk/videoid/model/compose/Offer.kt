/*
 * Single-field value type wrapping one non-null string; equality compares that string only.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Offer(
    val offer: String
)
