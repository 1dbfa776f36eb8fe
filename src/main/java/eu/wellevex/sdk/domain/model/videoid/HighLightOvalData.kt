/*
 * Oval centre, radii and arcs; generated equals compares arcs by array reference, not content.
 */
package eu.wellevex.sdk.domain.model.videoid

data class HighLightOvalData(
    val centerX: Int,
    val centerY: Int,
    val radiusX: Float,
    val radiusY: Float,
    val arcs: Array<Arc>
)
