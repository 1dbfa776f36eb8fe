/*
 * Turns a backend rectangle's corner list into a flat array of line-segment coordinates for
 * drawing. Each corner is scaled from video to surface pixels, and each y is shifted down so the
 * surface is centered vertically on the screen.
 */
package eu.wellevex.sdk.videoid.model.mapper

import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.videoid.model.compose.HighLightBack

class RectangleHighlightMapper(
    private val surfaceSize: Size,
    private val screenSize: Size,
    private val videoVisible: Size
) : Mapper<HighLightBack, HighLight>() {

    override fun inverseMap(model: HighLight): HighLightBack {
        TODO("Not yet implemented")
    }

    override fun map(model: HighLightBack): HighLight {
        val point = mutableListOf<Float>()
        val ratio = surfaceSize.width.toFloat() / videoVisible.width
        // Uses integer division: a 1920-high screen and a 1440-high surface give 240.
        val offsetY = ((screenSize.height - surfaceSize.height) / 2)

        // With no rectangle, the points array is empty.
        model.rectangle?.let { rectangle ->
            // Every inner point closes one segment and opens the next; the last one closes back to the first
            rectangle.coordinates.forEachIndexed { index, p ->
                point.add(p.x * ratio)
                point.add(p.y * ratio + offsetY)
                // Repeating a point makes it the start of the next segment, so four corners give
                // 2+4+4+6 = 16 floats, which is four closed edges.
                if (index > 0) {
                    point.add(p.x * ratio)
                    point.add(p.y * ratio + offsetY)
                }

                if (index == rectangle.coordinates.size - 1) {
                    point.add(rectangle.coordinates[0].x * ratio)
                    point.add(rectangle.coordinates[0].y * ratio + offsetY)
                }
            }
        }

        return HighLight(
            name = model.title,
            level = model.level,
            ovalData = null,
            points = point.toFloatArray()
        )
    }
}
