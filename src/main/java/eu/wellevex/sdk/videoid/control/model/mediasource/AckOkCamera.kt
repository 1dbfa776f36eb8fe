/*
 * Success detail for a camera, giving its resolution, its visible area and a count of available
 * cameras.
 */
package eu.wellevex.sdk.videoid.control.model.mediasource

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size

data class AckOkCamera(
    val resolution: Size,
    val visibleArea: Rectangle,
    val availableCameras: Int
)
