/*
 * Groups four Point values, p1 to p4, into one immutable value with value-based equality.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Coordinates(
    val p1: Point,
    val p2: Point,
    val p3: Point,
    val p4: Point
)
