/*
 * Holds a required Level plus an optional title, RoiEllipse and RoiRectangle; each optional field
 * defaults to null, so callers may omit any of them.
 */
package eu.wellevex.sdk.videoid.model.compose

import eu.wellevex.sdk.domain.model.videoid.event.Level
import eu.wellevex.sdk.videoid.model.RoiEllipse
import eu.wellevex.sdk.videoid.model.RoiRectangle

data class HighLightBack(
    val title: String? = null,
    val level: Level,
    val ellipse: RoiEllipse? = null,
    val rectangle: RoiRectangle? = null
)
