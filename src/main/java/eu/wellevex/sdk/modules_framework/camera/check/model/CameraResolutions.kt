/*
 * Pairs the preview and picture size lists of one camera, and prints both on two labelled lines.
 */
package eu.wellevex.sdk.modules_framework.camera.check.model

import eu.wellevex.sdk.domain.model.Size

data class CameraResolutions(
    val previewResolution: List<Size>,
    val pictureResolution: List<Size>,
) {
    override fun toString(): String {
        return "previewResolutions: $previewResolution\n pictureResolutions: $pictureResolution"
    }
}
