/*
 * Holds one camera's preview sizes, picture sizes and autofocus modes for error reports; each
 * stays null until set.
 */
package eu.wellevex.sdk.modules_framework.camera

import eu.wellevex.sdk.domain.model.Size

data class CameraErrorLog(
    var previewSizes: List<Size>? = null,
    var pictureSizes: List<Size>? = null,
    var autofocusModes: List<String>? = null
)
