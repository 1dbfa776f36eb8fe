package eu.wellevex.sdk.domain.model.camera.config

import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.camera.CameraSide

/**
 * The camera chosen for a side, with the preview and picture resolutions picked for it and its
 * sensor orientation in degrees.
 */
data class CameraConfig(
    val cameraId: Int,
    val sideCamera: CameraSide,
    val previewResolution: Size,
    val pictureResolution: Size,
    val orientation: Int
)
