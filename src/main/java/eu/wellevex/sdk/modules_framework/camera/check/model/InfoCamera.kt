/*
 * Describes one camera by index, side, resolutions, orientation and autofocus support; its text
 * form shows only the side name and resolutions.
 */
package eu.wellevex.sdk.modules_framework.camera.check.model

import eu.wellevex.sdk.domain.model.camera.CameraSide

data class InfoCamera(
    val index: Int,
    val side: CameraSide,
    val cameraResolutions: CameraResolutions,
    val orientation: Int,
    val supportAutoFocus: Boolean
) {
    override fun toString(): String {
        return "${side.name}:$cameraResolutions"
    }
}
