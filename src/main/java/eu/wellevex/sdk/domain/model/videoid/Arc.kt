/*
 * Describes one arc by start angle, angle increment and a highlighted flag.
 */
package eu.wellevex.sdk.domain.model.videoid

data class Arc(
    val highlighted: Boolean,
    val startAngle: Float,
    val angleIncrement: Float
)
