/*
 * Converts a backend highlight ellipse into an oval HighLight, scaling its center and radii from
 * video pixels to surface pixels by the ratio of the surface width to the visible video width.
 */
package eu.wellevex.sdk.videoid.model.mapper

import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.videoid.Arc
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.domain.model.videoid.HighLightOvalData
import eu.wellevex.sdk.videoid.model.compose.HighLightBack

class HighLightsMapper(
    private val surfaceSize: Size,
    private val screenSize: Size,
    private val videoVisible: Size
) : Mapper<HighLightBack, HighLight>() {

    /**
     * For example, a 1080-wide surface and 720-wide visible video give a ratio of 1.5, so 100
     * becomes 150; a null value becomes 0.
     */
    private fun Float?.scale(): Float {
        return this?.let { filter -> (surfaceSize.width.toFloat() / videoVisible.width) * filter } ?: 0f
    }

    override fun inverseMap(model: HighLight): HighLightBack {
        TODO("Not yet implemented")
    }

    override fun map(model: HighLightBack): HighLight {
        // With no ellipse, the result is a zero-size oval at the origin; the centers are truncated
        // to Int after scaling, and one unhighlighted arc always spans the full 360 degrees.
        return HighLight(
            name = model.title,
            level = model.level,
            ovalData = HighLightOvalData(
                centerX = model.ellipse?.center?.x?.toFloat().scale().toInt(),
                centerY = model.ellipse?.center?.y?.toFloat().scale().toInt(),
                radiusX = model.ellipse?.radiusX.scale(),
                radiusY = model.ellipse?.radiusY.scale(),
                arcs = arrayOf(
                    Arc(
                        highlighted = false,
                        startAngle = 0f,
                        angleIncrement = 360f
                    )
                )
            )
        )
    }
}
