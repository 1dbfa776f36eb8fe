/*
 * Derives a region-of-interest rectangle, centered on the surface, whose size comes from the span
 * between the second and fourth points, scaled from video to surface pixels.
 */
package eu.wellevex.sdk.videoid.model.mapper

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.videoid.model.compose.Point

class RoiMapper(
    private val surfaceSize: Size,
    private val videoSize: Size,
    private val screenSize: Size
) : Mapper<List<Point>, Rectangle>() {

    override fun inverseMap(model: Rectangle): List<Point> {
        TODO("Not yet implemented")
    }

    override fun map(model: List<Point>): Rectangle {
        // Needs at least four points, or indexing throws. Width and height come out positive only
        // when the second point lies right of and above the fourth.
        val point1 = model[1]
        val point2 = model[3]

        val ratio = surfaceSize.width.toFloat() / videoSize.width
        val offsetY = ((screenSize.height - surfaceSize.height) / 2)

        val width = (point1.x - point2.x) * ratio
        val height = (point2.y - point1.y) * ratio

        val x = (surfaceSize.width - width) / 2
        val y = ((surfaceSize.height - height) / 2) + offsetY

        return Rectangle(x.toInt(), y.toInt(), width.toInt(), height.toInt())
    }

}
