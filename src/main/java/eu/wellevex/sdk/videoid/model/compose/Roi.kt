/*
 * Groups four Point values, p1 through p4, compared and copied as one.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Roi(
    val p1: Point,
    val p2: Point,
    val p3: Point,
    val p4: Point
)
